/*
 * A fixed-size grid of byte cells stored row-major as cells[y][x], with typed setters and a text
 * rendering of every cell.
 */
package app.pay.core;

public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        // Rows are the outer index, so get and set take (x, y) but index cells[y][x].
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return this.cells[y][x];
    }

    public void set(int x, int y, int d) {
        // The int is narrowed to a byte, so only its low eight bits are kept; for example, 300 is
        // stored as 44.
        this.cells[y][x] = (byte) d;
    }

    public void setBool(int x, int y, boolean b) {
        this.cells[y][x] = (byte) (b ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(this.width * 2 * this.height + 2);
        // Each cell renders as two characters: " 0", " 1", or two spaces for any other value, with
        // one newline after each row.
        for (int y = 0; y < this.height; ++y) {
            byte[] row = this.cells[y];
            for (int x = 0; x < this.width; ++x)
                s.append(row[x] == 0 ? " 0" : row[x] == 1 ? " 1" : "  ");
            s.append('\n');
        }
        return s.toString();
    }
}
