package com.calraria.baselibrary.view.address.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.calraria.baselibrary.R;
import com.calraria.baselibrary.databinding.UserItemAddressBottomSheetDialogBinding;
import com.calraria.baselibrary.databinding.UserLayoutAddressBottomSheetDialogBinding;
import com.calraria.baselibrary.view.address.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that picks an address level by level (province, city, district, ...). A tab per
 * level shows the choice made there; the list below shows the entries of the selected tab. The
 * entries of each level are asked from the OnEventListener; after the last level (or a level
 * without entries) the chosen names, joined by tabs, go to OnEventListener.onGotResult.
 *
 * @param <T> the entry type
 */
public abstract class BaseAddressDialogFragment<T> extends BottomSheetDialogFragment {

    private static final String TAB_HINT = "请选择";

    private int mMaxLevel = 3;
    private int mHeight;
    private String mTitle = "";
    private OnEventListener<T> mOnEventListener;

    private UserLayoutAddressBottomSheetDialogBinding mBinding;
    private final AddressAdapter mAdapter = new AddressAdapter();

    /**
     * The entries of each level loaded so far, and the position chosen in each (-1 for none).
     */
    private final List<List<T>> mLevels = new ArrayList<>();
    private final List<Integer> mChosen = new ArrayList<>();

    /**
     * The level whose entries the list shows.
     */
    private int mShownLevel;

    public abstract static class OnEventListener<T> {

        /**
         * @param level       0 for the first level
         * @param parentIndex position of the chosen entry in the level above, -1 for level 0
         * @param parentID    id of that entry, null for level 0
         * @return the entries of the level
         */
        public abstract List<T> onNeedAddressList(int level, int parentIndex, Object parentID);

        /**
         * @param address     the chosen names, joined by '\t'
         * @param theLastItem the entry chosen on the last level
         */
        public abstract void onGotResult(String address, T theLastItem);
    }

    protected abstract String getItemText(T item);

    protected abstract Object getItemId(T item);

    protected abstract boolean isItemChecked(T item);

    protected abstract void setItemChecked(T item, boolean checked);

    /**
     * Number of levels to pick.
     */
    public void setMaxLevel(int maxLevel) {
        this.mMaxLevel = maxLevel;
    }

    /**
     * Height of the sheet in pixels; 0 leaves it to the content.
     */
    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setOnEventListener(OnEventListener<T> onEventListener) {
        this.mOnEventListener = onEventListener;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = UserLayoutAddressBottomSheetDialogBinding.inflate(inflater, container, false);
        mBinding.userTvDialogTitle.setText(mTitle);
        mBinding.userRvDialogList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.userRvDialogList.setAdapter(mAdapter);
        mBinding.userTbDialogTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showLevel(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mLevels.clear();
        mChosen.clear();
        loadLevel(0, -1, null);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (mHeight > 0 && view != null && view.getParent() instanceof View) {
            // The content sits in the sheet's own frame, which gets the height.
            View sheet = (View) view.getParent();
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = mHeight;
            sheet.setLayoutParams(params);
            try {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
                behavior.setPeekHeight(mHeight);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } catch (IllegalArgumentException ignored) {
                // Not inside a bottom sheet layout; the height alone applies.
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * Asks for the entries of a level and shows them under a new tab.
     *
     * @return false when the level has no entries
     */
    private boolean loadLevel(int level, int parentIndex, Object parentId) {
        List<T> list = mOnEventListener == null ? null
                : mOnEventListener.onNeedAddressList(level, parentIndex, parentId);
        if (list == null || list.isEmpty()) {
            return false;
        }
        mLevels.add(new ArrayList<>(list));
        mChosen.add(-1);
        TabLayout tabLayout = mBinding.userTbDialogTab;
        TabLayout.Tab tab = tabLayout.newTab().setText(TAB_HINT);
        tabLayout.addTab(tab, false);
        mShownLevel = level;
        tab.select();
        showLevel(level);
        return true;
    }

    private void showLevel(int level) {
        if (level < 0 || level >= mLevels.size()) {
            return;
        }
        mShownLevel = level;
        mAdapter.notifyDataSetChanged();
        int chosen = mChosen.get(level);
        if (chosen >= 0) {
            mBinding.userRvDialogList.scrollToPosition(chosen);
        }
    }

    private void onItemClick(int position) {
        int level = mShownLevel;
        List<T> items = mLevels.get(level);
        T item = items.get(position);
        for (T other : items) {
            setItemChecked(other, false);
        }
        setItemChecked(item, true);
        mChosen.set(level, position);

        // The levels below depend on this choice and are dropped.
        TabLayout tabLayout = mBinding.userTbDialogTab;
        while (mLevels.size() > level + 1) {
            mLevels.remove(mLevels.size() - 1);
            mChosen.remove(mChosen.size() - 1);
            tabLayout.removeTabAt(tabLayout.getTabCount() - 1);
        }
        TabLayout.Tab tab = tabLayout.getTabAt(level);
        if (tab != null) {
            tab.setText(getItemText(item));
        }
        mAdapter.notifyDataSetChanged();

        if (level + 1 < mMaxLevel && loadLevel(level + 1, position, getItemId(item))) {
            return;
        }
        if (mOnEventListener != null) {
            StringBuilder address = new StringBuilder();
            for (int i = 0; i < mLevels.size(); i++) {
                if (i > 0) {
                    address.append('\t');
                }
                address.append(getItemText(mLevels.get(i).get(mChosen.get(i))));
            }
            mOnEventListener.onGotResult(address.toString(), item);
        }
    }

    private final class AddressAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(UserItemAddressBottomSheetDialogBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            T item = mLevels.get(mShownLevel).get(position);
            boolean checked = isItemChecked(item);
            holder.setText(R.id.user_tv_address_dialog, getItemText(item))
                    .setTextColor(R.id.user_tv_address_dialog, checked ? 0xff2b8beb : 0xff333333)
                    .setVisibility(R.id.user_iv_address_dialog, checked ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(adapterPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mShownLevel < mLevels.size() ? mLevels.get(mShownLevel).size() : 0;
        }
    }
}
