package app.ui.preview;

public abstract class SectionPreviews {
    /**
     * Its content is index 0, which does not match the field name.
     */
    public static final c0.d_2 sectionPreview = new c0.d_2(
            -2036843394, PreviewContent.buttonPreview, false);
}
