/*
 * Exercises the shipping address manager as the seeded user 13800001101, driving real screens
 * through ARouter navigation and Robolectric, and checking both what the list shows and what the
 * fake server's "addresses" store holds. openManager logs in, routes to the manager and builds the
 * activity from the intent the route produced. Each test then waits on the list, acts on one row
 * or the add button, builds the next screen from the next captured intent, and reads the stored
 * record back. Pausing and resuming the manager is how a test gets the list to show edits made on
 * another screen.
 */
package com.calraria.service_user.lists;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.service_user.R;
import com.calraria.service_user.ui.address.AddressManagerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shipping addresses: the list, adding one with the area picker, modifying, deleting and picking one. */
public class AddressTest extends UserListTest {

    /**
     * Returns the controller rather than the activity so a test can pause and resume the manager
     * later.
     */
    private static ActivityController<AddressManagerActivity> openManager() {
        loginAs("13800001101");
        ARouter.getInstance().build("/user/address_manager").navigation();
        return Robolectric.buildActivity(AddressManagerActivity.class, nextIntent()).setup();
    }

    @Test
    public void anAddressIsAddedWithTheAreaPickerThenModified() {
        ActivityController<AddressManagerActivity> manager = openManager();
        RecyclerView list = manager.get().findViewById(R.id.mRvAddress);
        // Waiting for the "Address" config entry as well as the seeded row means the manager's
        // load has fully finished before the add button is tapped.
        idleUntil(() -> allTexts(list).contains("刘洋") && MmkvUtils.readConfigString("Address") != null);

        tap(manager.get().findViewById(R.id.mTvAddressManager));
        Activity form = build(nextIntent());
        ((EditText) form.findViewById(R.id.mEditAddressName)).setText("周敏");
        ((EditText) form.findViewById(R.id.mEditAddressMobile)).setText("13700001234");
        ((EditText) form.findViewById(R.id.mEditAddressDetail)).setText("科技园1号");
        // Name, mobile and detail are filled in, yet save stays disabled until an area is picked.
        assertFalse("no area yet", form.findViewById(R.id.mTvSave).isEnabled());
        form.findViewById(R.id.mTvAddressArea).performClick();
        // The picker is a dialog fragment that appears after the click, so the test polls the
        // fragment manager for its tag instead of reading it at once.
        idleUntil(() -> ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("SimpleAddressDialogFragment") != null);
        DialogFragment picker = (DialogFragment) ((FragmentActivity) form).getSupportFragmentManager()
                .findFragmentByTag("SimpleAddressDialogFragment");
        RecyclerView areas = picker.requireView().findViewById(R.id.user_rv_dialog_list);
        // The same list shows each level in turn: tapping the province fills it with cities, then
        // a city fills it with districts.
        row(areas, "广东省").performClick();
        row(areas, "深圳市").performClick();
        row(areas, "南山区").performClick();
        TextView area = form.findViewById(R.id.mTvAddressArea);
        // The three picked levels are joined with tab characters, e.g. 广东省, 深圳市 and 南山区 become
        // "广东省\t深圳市\t南山区".
        assertEquals("广东省\t深圳市\t南山区", area.getText().toString());
        assertTrue(form.findViewById(R.id.mTvSave).isEnabled());
        form.findViewById(R.id.mTvSave).performClick();
        idleUntil(form::isFinishing);
        // The new record is found by its detail text; it must belong to the logged-in user 1101
        // and carry the picked city.
        JsonObject added = SERVER.store.find("addresses", "address", "科技园1号");
        assertEquals("1101", added.get("user_id").getAsString());
        assertEquals("深圳市", added.get("city").getAsString());

        // The manager does not see the new address until it is paused and resumed.
        manager.pause().resume();
        // The list masks the mobile, keeping the first three and last four digits: 13700001234
        // shows as 137****1234.
        idleUntil(() -> allTexts(list).contains("137****1234"));
        tap(row(list, "周敏").findViewById(R.id.mViewEdit));
        Activity edit = build(nextIntent());
        // Opened from a row's edit button, the same form reads "确认修改" on its save button.
        assertEquals("确认修改", ((TextView) edit.findViewById(R.id.mTvSave)).getText().toString());
        ((EditText) edit.findViewById(R.id.mEditAddressDetail)).setText("科技园2号");
        ((EditText) edit.findViewById(R.id.mEditAddressMobile)).setText("13813812345");
        edit.findViewById(R.id.mTvSave).performClick();
        idleUntil(edit::isFinishing);
        // This reads the record found before the edit, so it passes only because the server
        // changes that stored object in place.
        assertEquals("科技园2号", added.get("address").getAsString());
        // The area was not touched during the edit, so the district is still the one picked when
        // adding.
        assertEquals("南山区", added.get("district").getAsString());
        manager.pause().resume();
        // 13813812345 masks to 138****2345, proving the list now shows the edited mobile.
        idleUntil(() -> allTexts(list).contains("138****2345"));
    }

    /**
     * Opening the default address (id 3101) and saving it unchanged must leave is_default at "1"
     * on the server.
     */
    @Test
    public void theDefaultAddressStaysDefaultWhenSaved() {
        ActivityController<AddressManagerActivity> manager = openManager();
        RecyclerView list = manager.get().findViewById(R.id.mRvAddress);
        idleUntil(() -> shows(list, "东华门街道100号"));
        tap(row(list, "东华门街道100号").findViewById(R.id.mViewEdit));
        Activity edit = build(nextIntent());
        edit.findViewById(R.id.mTvSave).performClick();
        idleUntil(edit::isFinishing);
        assertEquals("1", SERVER.store.find("addresses", "id", "3101").get("is_default").getAsString());
    }

    @Test
    public void deletingAnAddressTakesItOffTheList() {
        ActivityController<AddressManagerActivity> manager = openManager();
        RecyclerView list = manager.get().findViewById(R.id.mRvAddress);
        idleUntil(() -> shows(list, "南京东路200号"));
        // No confirmation is asked for: one tap on the row's delete view removes the address.
        row(list, "南京东路200号").findViewById(R.id.mViewDeleteAddressClick).performClick();
        idleUntil(() -> !shows(list, "南京东路200号"));
        assertTrue(shows(list, "东华门街道100号"));
        // The remaining address is still listed, and record 3102 is gone from the server store.
        assertNull(SERVER.store.find("addresses", "id", "3102"));
    }

    /**
     * With the "enter" extra set to "DrugCreateOrderInto" the manager is a picker: tapping a row
     * returns that address instead of opening it.
     */
    @Test
    public void aDrugOrderPicksTheTappedAddress() {
        loginAs("13800001101");
        // as DrugCreateOrderActivity opens it for the order's delivery address
        ARouter.getInstance().build("/user/address_manager").withString("enter", "DrugCreateOrderInto").navigation();
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class, nextIntent()).setup().get();
        RecyclerView list = manager.findViewById(R.id.mRvAddress);
        idleUntil(() -> shows(list, "东华门街道100号"));
        row(list, "东华门街道100号").performClick();
        // The row tap finishes the activity straight away, so no wait is needed before the result
        // is checked.
        assertTrue(manager.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        // The result carries the tapped address's id, 3101 for the default row.
        assertEquals("3101", shadowOf(manager).getResultIntent().getStringExtra("addressId"));
    }
}
