/*
 * Callback contract extending Hooks with one method per event kind, from start and stop through
 * input, focus, layout and change events; an implementer must supply every method, each receiving
 * its matching event object.
 */
package unnamed;

public interface Listener extends Hooks {

    void onStart(StartEvent startEvent);

    void onStop(StopEvent stopEvent);

    void onTick(TickEvent tickEvent);

    void onReset(ResetEvent resetEvent);

    void onLoad(LoadEvent loadEvent);

    void onSave(SaveEvent saveEvent);

    void onOpen(OpenEvent openEvent);

    void onClose(CloseEvent closeEvent);

    void onEnter(EnterEvent enterEvent);

    void onExit(ExitEvent exitEvent);

    void onHover(HoverEvent hoverEvent);

    void onSelect(SelectEvent selectEvent);

    void onDrag(DragEvent dragEvent);

    void onDrop(DropEvent dropEvent);

    void onPress(PressEvent pressEvent);

    void onRelease(ReleaseEvent releaseEvent);

    void onFocus(FocusEvent focusEvent);

    void onBlur(BlurEvent blurEvent);

    void onResize(ResizeEvent resizeEvent);

    void onMove(MoveEvent moveEvent);

    void onScroll(ScrollEvent scrollEvent);

    void onClick(ClickEvent clickEvent);

    /**
     * Adding a method here breaks every implementer, since none of these has a default body.
     */
    void onChange(ChangeEvent changeEvent);
}
