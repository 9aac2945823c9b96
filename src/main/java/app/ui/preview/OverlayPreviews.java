package app.ui.preview;

public abstract class OverlayPreviews {
    /**
     * Each field wraps the content one index after its own name, with menu taking section's
     * content.
     */
    public static final c0.d_2 dialogPreview = new c0.d_2(
            364193836, PreviewContent.sheetPreview, false);
    public static final c0.d_2 sheetPreview = new c0.d_2(
            122571008, PreviewContent.menuPreview, false);
    public static final c0.d_2 menuPreview = new c0.d_2(
            -30667702, PreviewContent.sectionPreview, false);
}
