/*
 * Writes quads and rules to the debug log and makes deep copies of rules. dump logs a rule's
 * flags, then each Stage's quad list and the list from getNames. Each quad produces one header
 * line plus one line per vertex from dumpFloats. build rebuilds a rule as a RuleSet whose quads
 * are fresh copies with cloned vertex arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class StateDumper {
  public static void dumpPacket(String name, Quad packet, String indent) {
    DebugLog.log(new StringBuilder().insert(0, indent).append(DumpSeparatorCipher.decrypt("")).append(packet.getClass().getName()).append(DumpLabelCipher.decrypt("")).append(name).append(DumpSeparatorCipher.decrypt("")).append(packet.getFace()).append(DumpLabelCipher.decrypt("")).append(packet.getTintIndex()).append(DumpSeparatorCipher.decrypt("")).append(packet.getSprite()).toString());
    // The vertex lines take a label placed before the caller's indent.
    dumpFloats(packet.getVertexData(), new StringBuilder().insert(0, DumpLabelCipher.decrypt("")).append(indent).toString());
  }

  public static void dumpFloats(int[] data, String indent)
  {
    // f is the stride in ints between the four vertices. With 28 ints, f is 7 and vertex 2 is read
    // from indices 14 to 19. Each vertex reads six ints from its start, so the array must reach
    // index 3*f+5.
    int f = data.length / 4;
    DebugLog.log(new StringBuilder().insert(0, indent).append(DumpLabelCipher.decrypt("")).append(data.length).append(DumpSeparatorCipher.decrypt("")).append(f).toString());
    for (int i = 0; i < 4; i++) {
      int j = i * f;
      float x = Float.intBitsToFloat(data[(j + 0)]);
      float y = Float.intBitsToFloat(data[(j + 1)]);
      float z = Float.intBitsToFloat(data[(j + 2)]);
      // Only the fourth slot is printed as a raw int; the other five are reinterpreted from their
      // bits as floats.
      int brightness = data[(j + 3)];
      float u = Float.intBitsToFloat(data[(j + 4)]);
      float v = Float.intBitsToFloat(data[(j + 5)]);
      DebugLog.log(new StringBuilder().insert(0, indent).append(i).append(DumpLabelCipher.decrypt("")).append(x).append(DumpSeparatorCipher.decrypt("")).append(y).append(DumpLabelCipher.decrypt("")).append(z).append(DumpSeparatorCipher.decrypt("")).append(brightness).append(DumpLabelCipher.decrypt("")).append(u).append(DumpSeparatorCipher.decrypt("")).append(v).toString());
    }
  }

  private static void dumpEach(String name, List packets, String indent)
  {
    for (Iterator localIterator = packets.iterator(); localIterator.hasNext(); ) { Quad packet = (Quad)localIterator.next();
      dumpPacket(name, packet, indent);
    }
  }

  public static void dump(Rule weaponNode)
  {
    // A null rule logs nothing.
    if (weaponNode != null) { DebugLog.log(new StringBuilder().insert(0, DumpSeparatorCipher.decrypt("")).append(weaponNode).append(DumpLabelCipher.decrypt("")).append(weaponNode.isEmpty()).append(DumpSeparatorCipher.decrypt("")).append(weaponNode.isValid()).append(DumpLabelCipher.decrypt("")).append(weaponNode.isActive()).append(DumpSeparatorCipher.decrypt("")).append(weaponNode.getRoot()).toString());
      Stage[] types = Stage.values();
      int i; for (i = 0; i < types.length; i++) { Stage type = types[i];
        List packets = weaponNode.filter(type);
        String name = type.getName();
        dumpEach(name, packets, DumpLabelCipher.decrypt(""));
      }

      List rotations = weaponNode.getNames();
      dumpEach(DumpSeparatorCipher.decrypt(""), rotations, DumpLabelCipher.decrypt(""));
    }
  }

  public static Quad copy(Quad p) {
    // clone gives the copy its own vertex array, so later edits to either array don't reach the
    // other.
    return new Quad((int[])p.getVertexData().clone(), p.getTintIndex(), p.getFace(), p.getSprite());
  }

  public static List copyAll(List packets)
  {
    List copies = new ArrayList();
    for (Iterator localIterator = packets.iterator(); localIterator.hasNext(); ) { Quad packet = (Quad)localIterator.next();
      copies.add(copy(packet));
    }
    return copies;
  }

  public static Rule build(Rule node) {
    List packetNames = copyAll(node.getNames());
    Object packets = new ArrayList();
    // The outer list holds one copied list per Stage, in the order returned by values().
    for (Stage key : Stage.values()) {
      List copies = copyAll(node.filter(key));
      ((List)packets).add(copies);
    }
    return new RuleSet(packetNames, (List)packets, node.isEmpty(), node.isValid(), node.getRoot(), node.getTiming());
  }

  // undoes the alternating XOR applied to string literals, from the last char backwards
  public static String decrypt(String encoded)
  {
    int length = encoded.length();
    char[] chars = new char[length];
    for (int i = length - 1; i >= 0; i--) {
      // This works as in Reporter.decrypt, except that the last index uses 0x1E and the one before
      // it uses 0x58.
      chars[i] = (char)(encoded.charAt(i) ^ 0x1E);
      if (i-- == 0)
        break;
      chars[i] = (char)(encoded.charAt(i) ^ 0x58);
    }

    return new String(chars);
  }

  public StateDumper()
    throws Throwable
  {
    // Construction throws a checked Throwable once the current time passes the fixed instant.
    if (new Date().after(new Date(1527541200372L)))
      throw new Throwable(DumpLabelCipher.decrypt(""));
  }
}
