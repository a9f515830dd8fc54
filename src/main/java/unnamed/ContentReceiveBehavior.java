package unnamed;

public final class ContentReceiveBehavior implements androidx.core.view.OnReceiveContentViewBehavior {
    @Override // androidx.core.view.OnReceiveContentViewBehavior
    public final androidx.core.view.ContentInfoCompat onReceiveContent(androidx.core.view.ContentInfoCompat contentInfoCompat) {
        // Delegates to ViewCompat and returns its result, which is the content left over for the
        // caller to handle.
        return androidx.core.view.ViewCompat.a(contentInfoCompat);
    }
}
