/*
 * Binds the generic address picker to AddressItem: the address field is shown, the Integer id
 * becomes the parent id of the next level's request, and the checked mark is kept on the item.
 */
package com.calraria.baselibrary.view.address;

import com.calraria.baselibrary.view.address.base.BaseAddressDialogFragment;
import com.calraria.baselibrary.view.address.bean.AddressItem;

/**
 * The address picker for AddressItem entries.
 */
public class SimpleAddressDialogFragment extends BaseAddressDialogFragment<AddressItem> {

    @Override
    protected String getItemText(AddressItem item) {
        return item.getAddress();
    }

    @Override
    protected Object getItemId(AddressItem item) {
        return item.getId();
    }

    @Override
    protected boolean isItemChecked(AddressItem item) {
        return item.isChecked();
    }

    @Override
    protected void setItemChecked(AddressItem item, boolean checked) {
        // The picker copies only the list, so this changes the same objects the listener returned.
        item.setChecked(checked);
    }
}
