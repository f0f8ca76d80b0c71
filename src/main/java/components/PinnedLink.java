package components;

/** One row of the legacy pinned list (table MYPinnedDatabase of PinToList.db). */
public class PinnedLink {
    public String id;
    public String title;
    public String hostName;
    public String url;
    public String savedOn;
    public byte[] image;
}
