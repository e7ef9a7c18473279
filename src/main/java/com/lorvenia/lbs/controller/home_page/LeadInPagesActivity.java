/*
 * Shows a swipeable intro made of four image pages and then moves on to the login screen. init
 * builds the page views, gives them to a LeanInPageAdapter and registers a listener. When the
 * pager scrolls with the last page as its current position, the listener starts LoginActivity and
 * finishes this activity.
 */
package com.lorvenia.lbs.controller.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.account.LoginActivity;
import com.lorvenia.lbs.controller.adapter.LeanInPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeadInPagesActivity extends BaseActivity {

    @Bind(R.id.viewpage)
    ViewPager viewpage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaninpage);
        ButterKnife.bind(this);

        init();
    }

    /**
     * The views list must be filled before it is handed to the adapter and read by the listener.
     */
    public void init(){
        views = new ArrayList<>();
        views.add(makeImageView(R.mipmap.leanpage01));
        views.add(makeImageView(R.mipmap.leanpage02));
        views.add(makeImageView(R.mipmap.leanpage03));
        // The fourth page has only a white colour background and acts as the last page that
        // triggers the move to login.
        views.add(makeImageView(R.color.white));
        viewpage.setAdapter(new LeanInPageAdapter(views));
        viewpage.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Creates a page as an ImageView whose background is the given drawable or colour resource.
     */
    private ImageView makeImageView(int id){
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(id);
        return imageView;
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // With four pages, views.size()-1 is 3, so scrolling that reports position 3 opens
            // login and closes the intro.
            if(position == views.size()-1){
                Intent intent = new Intent(LeadInPagesActivity.this,LoginActivity.class);
                startActivity(intent);
                LeadInPagesActivity.this.finish();
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The pages in display order, shared by the adapter and the listener.
     */
    List<ImageView> views;
}
