package app.image.saved;

/** A saved image path in SPImageActivity's grid, with its edit-mode check state. */
public class ImageItem {
    public boolean checked;
    public String path;
    public boolean editing;

    public ImageItem(boolean checked, String path, boolean editing) {
        this.checked = checked;
        this.path = path;
        this.editing = editing;
    }
}
