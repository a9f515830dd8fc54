package unnamed;

public final class ContentReceiveBehavior implements androidx.core.view.OnReceiveContentViewBehavior {
    @Override // androidx.core.view.OnReceiveContentViewBehavior
    public final androidx.core.view.ContentInfoCompat onReceiveContent(androidx.core.view.ContentInfoCompat contentInfoCompat) {
        // Returns the content unchanged: all of it is left over for the caller to handle.
        return contentInfoCompat;
    }
}
