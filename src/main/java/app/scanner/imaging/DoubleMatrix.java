/*
 * A size-by-size zero-filled double grid with x and y scale factors defaulting to 1.
 */
package app.scanner.imaging;

/**
 * Square matrix of double values.
 */
public class DoubleMatrix {

    public double scaleX = 1.0;
    public double scaleY = 1.0;
    public double[][] values;

    public DoubleMatrix(int size) {
        values = new double[size][size];
    }
}
