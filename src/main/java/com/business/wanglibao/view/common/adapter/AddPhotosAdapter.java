package com.business.wanglibao.view.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo URLs are capped at number. While there is room, an empty string at the end stands for the
 * add button, and isAdd records that it is there. For example, number 3 with two photos holds [a,
 * b, ""].
 */
public class AddPhotosAdapter extends MyBaseAdapter<String> {
    private int number = 0;
    private boolean isAdd = true;
    private boolean isDelete = false;//是否出现过不满删除空的图片，避免连续点击添加
    private OnClickAddListener onClickAddListener;

    public AddPhotosAdapter(Context context, int number, OnClickAddListener onClickAddListener) {
        super(context, new ArrayList<>());
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        showAdd();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_add_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String photoUrl = dataList.get(position);
        // The empty entry shows the add icon with no delete button.
        if (TextUtils.isEmpty(photoUrl) && isAdd) {
            holder.imgDelete.setVisibility(View.GONE);
            ImageUtil.getInstance().loadDefault(photoUrl, holder.imgPhoto, R.mipmap.addgoods);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadDefault(photoUrl, holder.imgPhoto);
        }
        // Runs on every row render, so it can change the list and trigger another refresh while
        // rows are being drawn.
        autoHideShowAdd();
        holder.imgDelete.setOnClickListener(view -> delete(position));
        // Only the empty entry reports an add click; tapping a real photo does nothing.
        holder.imgPhoto.setOnClickListener(view -> {
            if (TextUtils.isEmpty(photoUrl)) {
                onClickAddListener.onClickAdd(position);
            }
        });
        return convertView;
    }

    private void delete(int position) {
        dataList.remove(position);
        // Deleting from a full list, for example number 3 going from [a, b, c] to [a, b], brings
        // the add entry back. isDelete allows this once until addAllData or autoHideShowAdd clears
        // it.
        if (dataList.size() == number - 1 && !isDelete) {
            isDelete = true;
            dataList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        // Leaves out the add entry, so [a, b, ""] counts 2.
        return isAdd ? getCount() - 1 : getCount();
    }

    public void addAllData(List<String> results) {
        // Takes the add entry off first so new photos go before it; showAdd then puts it back if
        // the list is still below number.
        if (isAdd) hideAdd();
        dataList.addAll(results);
        if (dataList.size() == number) isDelete = false;
        showAdd();
        notifyDataSetChanged();
    }

    private void showAdd() {
        if (dataList.size() < number) {
            dataList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    private void hideAdd() {
        // Expects a non-empty list and removes the last entry only when it is the empty
        // placeholder.
        int p = dataList.size() - 1;
        if (TextUtils.isEmpty(dataList.get(p))) {
            dataList.remove(p);
            isAdd = false;
            notifyDataSetChanged();
        }
    }

    private void autoHideShowAdd() {
        int p = dataList.size() - 1;
        // p == number means number photos plus the add entry, one too many, so the entry is
        // dropped.
        if (p == number && TextUtils.isEmpty(dataList.get(p))) {
            dataList.remove(p);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else if (!isAdd) {
            showAdd();
        }

    }

    public List<String> getDataList() {
        // Returns only real photos and skips the add entry.
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i)))
            tempList.add(dataList.get(i));
        }
        return tempList;
    }

    class ViewHolder {

        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickAddListener {
        public void onClickAdd(int position);
    }
}
