/*
 * Holds an x position, a width and a height, plus an image field that the constructor leaves null.
 */
import java.awt.Image;

final class dimensions {
    int x,width,height;
    Image FZImage;

    public dimensions(int x, int width, int height) {
        this.x = x;
        this.width = width;
        this.height = height;

    }
}
