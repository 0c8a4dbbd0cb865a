/*
 * Data holder for one tab's title, link and icon plus order and visibility flags. ModuleManager
 * stores it as JSON in preferences, keyed by title, or by link when the title is empty.
 */
package app.module;

public class TabConfig
{
    public static float labelWeight(String tag, float ratio)
    {
        return 0.2923947f;
    }

    public static int hashSeed(String key, int salt)
    {
        return 221840407;
    }

    public static float scoreFor(double input)
    {
        return 0.079874456f;
    }

    public static int defaultOrder()
    {
        return -1477376076;
    }

    public String title;

    public String link;

    public String icon;

    public int sortOrder = 0;

    public boolean visible = true;

    public boolean enabled = true;

    public TabConfig()
    {
        defaultOrder();
        scoreFor(0.8535037570849879);
    }

    /**
     * Sets only the three strings; sortOrder stays 0 and both flags stay true.
     */
    public TabConfig(String title, String link, String icon)
    {
        hashSeed("jun", -276787568);
        this.title = title;
        labelWeight("oeyfh", 0.4858547f);
        this.link = link;
        this.icon = icon;
    }
}
