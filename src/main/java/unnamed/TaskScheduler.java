/*
 * Runs prioritised AI tasks on each call to updateTasks. Every tickRate-th call, every third by
 * default, it rescans all registered tasks. It stops running ones that are now blocked or cannot
 * continue, and starts idle ones whose canStart holds and that no running task blocks. Other calls
 * only stop running tasks whose canContinue fails. Each call then ticks every running task. tasks
 * holds every registered entry and runningTasks the started subset. Entries should go through
 * addTask and removeTasksFor so that each start is paired with a stop.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaskScheduler {
   private static final Logger LOGGER = LogManager.getLogger();
   private List tasks = Lists.newArrayList();
   private List runningTasks = Lists.newArrayList();
   private final Profiler profiler;
   private int tickCount;
   private int tickRate = 3;
   private static final String EMPTY = "";

   public void addTask(int priority, AITask task) {
      this.tasks.add(new EntityAITaskEntry(priority, task));
   }

   public void updateTasks() {
      this.profiler.push(LabelStrings.decode(""));
      // tickCount is post-incremented, so the first call (count 0) does a full scan. With tickRate
      // 3, calls 0, 3 and 6 scan, and the rest only check continuation.
      if (this.tickCount++ % this.tickRate == 0) {
         Iterator taskIterator = this.tasks.iterator();

         while(taskIterator.hasNext()) {
            TaskScheduler.EntityAITaskEntry entry = (TaskScheduler.EntityAITaskEntry)taskIterator.next();
            if (this.runningTasks.contains(entry)) {
               // A running task that is still unblocked and can continue is left alone. Otherwise
               // it is stopped and falls through to the start check below, which can restart it in
               // the same pass.
               if (this.canStartTask(entry) && this.canUseTask(entry)) {
                  continue;
               }

               entry.task.stop();
               this.runningTasks.remove(entry);
            }

            if (this.canStartTask(entry) && entry.task.canStart()) {
               entry.task.start();
               this.runningTasks.add(entry);
            }
         }
      } else {
         Iterator runningIterator = this.runningTasks.iterator();

         while(runningIterator.hasNext()) {
            TaskScheduler.EntityAITaskEntry entry = (TaskScheduler.EntityAITaskEntry)runningIterator.next();
            // The iterator's remove is used because runningTasks is being iterated.
            if (!this.canUseTask(entry)) {
               entry.task.stop();
               runningIterator.remove();
            }
         }
      }

      this.profiler.pop();
      this.profiler.push(SectionStrings.decode(""));
      Iterator tickIterator = this.runningTasks.iterator();

      while(tickIterator.hasNext()) {
         TaskScheduler.EntityAITaskEntry entry = (TaskScheduler.EntityAITaskEntry)tickIterator.next();
         entry.task.tick();
      }

      this.profiler.pop();
   }

   /**
    * Two tasks conflict when their flag masks share any bit. For example, flags 1 and 3 overlap,
    * while 1 and 2 do not.
    */
   private boolean areTasksCompatible(TaskScheduler.EntityAITaskEntry first, TaskScheduler.EntityAITaskEntry second) {
      return (first.task.flags() & second.task.flags()) == 0;
   }

   /**
    * A running entry whose priority number is less than or equal to this one's blocks it when
    * their flags overlap. A running entry with a larger number blocks it only if that task is not
    * interruptible, regardless of flags.
    */
   private boolean canStartTask(TaskScheduler.EntityAITaskEntry entry) {
      for (TaskScheduler.EntityAITaskEntry other : (List<TaskScheduler.EntityAITaskEntry>) this.tasks) {
         if (other != entry) {
            if (entry.priority >= other.priority) {
               if (!this.areTasksCompatible(entry, other) && this.runningTasks.contains(other)) {
                  return false;
               }
               continue;
            }

            if (!other.task.interruptible() && this.runningTasks.contains(other)) {
               return false;
            }
         }
      }

      return true;
   }

   public TaskScheduler(Profiler profiler) {
      try {
         this.profiler = profiler;
         // refuses to run after a fixed date
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(LabelStrings.decode(""));
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Removes every entry holding this exact task instance, stopping it first if it was running.
    */
   public void removeTasksFor(AITask task) {
      Iterator taskIterator = this.tasks.iterator();

      while(taskIterator.hasNext()) {
         TaskScheduler.EntityAITaskEntry entry = (TaskScheduler.EntityAITaskEntry)taskIterator.next();
         AITask entryTask;
         if ((entryTask = entry.task) == task) {
            if (this.runningTasks.contains(entry)) {
               entryTask.stop();
               this.runningTasks.remove(entry);
            }

            taskIterator.remove();
         }
      }

   }

   private boolean canUseTask(TaskScheduler.EntityAITaskEntry entry) {
      return entry.task.canContinue();
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Pairs a task with its priority. As an inner class, each entry keeps its scheduler in owner.
    */
   class EntityAITaskEntry {
      public int priority;
      public AITask task;
      public final TaskScheduler owner;
      private static final String EMPTY = "";

      public EntityAITaskEntry(int priority, AITask task) {
         try {
            this.owner = TaskScheduler.this;
            this.priority = priority;
            this.task = task;
            // refuses to run after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable t) {
            throw sneakyThrow(t);
         }
      }

      // throws any throwable without declaring it
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
