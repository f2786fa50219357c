package app.scan.filter.color;

/**
 * Lists the colour filters in display order. filterName labels each row and matrixValue is used as
 * a ColorMatrix saturation, where 1 keeps the colours and 0 makes the image grey.
 */
public enum FilterType {
    ORIGINAL("Original", 1),
    AUTO("Auto", 2),
    GREYSCALE("Greyscale", 0),
    MAGIC_COLOR("Magic Color", -1);

    public final String filterName;
    public final int matrixValue;

    FilterType(String filterName, int matrixValue) {
        this.filterName = filterName;
        this.matrixValue = matrixValue;
    }

    public final String getFilterName() {
        return this.filterName;
    }

    public final int getMatrixValue() {
        return this.matrixValue;
    }
}
