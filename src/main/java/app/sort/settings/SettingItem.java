/*
 * Plain data holder for one settings row; the no-argument constructor gives type 1 with no name
 * and no icon.
 */
package app.sort.settings;

public final class SettingItem {
    public String name;
    public Integer iconRes;
    public int type;

    public SettingItem(int type, String name, Integer iconRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
    }

    public SettingItem() {
        this(1, null, null);
    }
}
