/*
 * Pages through a list of drawable resource ids for a ViewPager, one ImageView per page. Each
 * page's key object is the view itself. That is why isViewFromObject compares by identity and
 * destroyItem removes the object from the container.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.gardetec.R;

import java.util.ArrayList;
import java.util.List;

public class TutorialPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<Integer> mResIds;

    public TutorialPagerAdapter(Context context, List<Integer> resIds) {
        this.mContext = context;
        this.mResIds = resIds;
        // A null list becomes empty, so getCount returns 0 instead of throwing.
        if (mResIds == null) {
            mResIds = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return mResIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int resourceId = mResIds.get(position);
        // item_tutorial's root must be an ImageView or the cast fails. Inflating without attaching
        // and then calling addView applies the container's layout params exactly once.
        ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_tutorial, container, false);
        imageView.setImageResource(resourceId);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
