/*
 * A source of a list of items that can be asked to refresh.
 */
package itemsource;

import java.util.List;

public interface ItemSource {

    List getItems();

    void refresh();

}
