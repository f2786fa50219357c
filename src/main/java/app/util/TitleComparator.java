/*
 * Orders DocumentItem objects by name ignoring case, so "apple" comes before "Banana". If either
 * name is null, the two compare as equal (0).
 */
package app.util;

import app.scanner.ui.DocumentItem;

import java.util.Comparator;

public final class TitleComparator implements Comparator {
    @Override
    public int compare(Object o, Object o1) {
        DocumentItem documentItem = (DocumentItem) o;
        DocumentItem documentItem2 = (DocumentItem) o1;
        String name = documentItem.name;
        if (name != null) {
            String name2 = documentItem2.name;
            if (name2 != null) {
                return name.compareToIgnoreCase(name2);
            }
        }
        return 0;
    }
}
