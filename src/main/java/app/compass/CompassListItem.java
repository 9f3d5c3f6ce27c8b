package app.compass;

/**
 * One intro page: its title, description and image.
 */
public class CompassListItem {
    public final String title;
    public final String description;
    public final int imageRes;

    public CompassListItem(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
