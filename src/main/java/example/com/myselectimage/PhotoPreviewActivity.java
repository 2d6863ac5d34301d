/*
 * Shows the paths list in a ViewPager, one page per path, with a title such as 2/5 for the current
 * place. Deleting removes the current entry from that same list and rebuilds the pages. Every way
 * out goes through onBackPressed, which returns whatever is left as RESULT_OK, and removing the
 * last picture leaves at once with an empty list.
 */
package example.com.myselectimage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片预览：左右翻看传入的图片，可删除当前这张；返回时把剩下的图片放在 "preview_result" 里交回。
 */
public class PhotoPreviewActivity extends Activity {

    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_RESULT = "preview_result";

    private ArrayList<String> paths;
    private ViewPager viewPager;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        paths = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        // A missing extra gives an empty list, so the pager shows nothing and the title stays
        // blank.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        title = (TextView) findViewById(R.id.photo_preview_title);
        viewPager = (ViewPager) findViewById(R.id.photo_preview_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(PhotoPreviewActivity.this);
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                String path = paths.get(position);
                // A path with a scheme is used as given; a bare path is turned into a file Uri.
                image.setImageURI(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes every page rebuild on notifyDataSetChanged, so after a
                // delete no page keeps showing a removed picture.
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        // updateTitle is called directly because selecting the item that is already current, such
        // as 0, does not fire onPageSelected.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0));
        updateTitle();

        findViewById(R.id.photo_preview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.photo_preview_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
    }

    private void deleteCurrent() {
        if (paths.isEmpty()) {
            return;
        }
        // Deleting the last of three, at index 2, leaves two; the pager then moves back to index 1
        // and the title reads 2/2.
        paths.remove(viewPager.getCurrentItem());
        if (paths.isEmpty()) {
            // With nothing left the screen closes and hands back an empty list.
            onBackPressed();
            return;
        }
        viewPager.getAdapter().notifyDataSetChanged();
        updateTitle();
    }

    private void updateTitle() {
        title.setText(paths.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + paths.size());
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The back arrow also comes through here, so every exit returns RESULT_OK with the
        // remaining paths.
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }
}
