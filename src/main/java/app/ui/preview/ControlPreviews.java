package app.ui.preview;

public abstract class ControlPreviews {
    /**
     * Each field wraps the content one index after its own name, a mapping other code may depend
     * on.
     */
    public static final c0.d_2 buttonPreview = new c0.d_2(
            -1577715256, PreviewContent.chipPreview, false);
    public static final c0.d_2 chipPreview = new c0.d_2(
            776321307, PreviewContent.cardPreview, false);
    public static final c0.d_2 cardPreview = new c0.d_2(
            351508562, PreviewContent.dialogPreview, false);
}
