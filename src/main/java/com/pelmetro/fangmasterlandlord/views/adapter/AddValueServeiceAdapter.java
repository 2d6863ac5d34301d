/*
 * Lists value-added service products from AddValueSerVeiceBean.ProductsBean entries; each row
 * shows an image, a name and a description and has three tap targets. Tapping the image opens
 * AddValueBannerSecondActivity with the product's type, manual HTML, number and name. The first
 * button chooses a purchase screen by product type. The second button opens AboutUsActivity with
 * the product's HTML page and name. All handlers look up listdata at click time, using the
 * position captured when the row was bound, and start activities through the adapter's context.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueBannerSecondActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreePubOneActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreePubRentCTopActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeThreeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeTwoActivity;
import com.pelmetro.library.bean.AddValueSerVeiceBean;
import com.pelmetro.library.views.activity.AboutUsActivity;

import java.util.List;

public class AddValueServeiceAdapter extends BaseAdapter {
    private List<AddValueSerVeiceBean.ProductsBean> listdata;
    private Context context;

    public AddValueServeiceAdapter(Context context, List<AddValueSerVeiceBean.ProductsBean> list) {
        this.context = context;
        this.listdata = list;
    }

    @Override
    public int getCount() {
        return listdata.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the product, so getItem gives no access to the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout parameters on the item's root are
            // ignored; rows are reused through the ViewHolder tag set below.
            convertView = LayoutInflater.from(context).inflate(R.layout.addvalue_serveice_banner_item, null);

            viewHolder.add_zhserveice_textcon = (TextView) convertView.findViewById(R.id.add_zhserveice_textcon);

            viewHolder.add_zhserveice_image_item = (SimpleDraweeView) convertView.findViewById(R.id.add_zhserveice_image_item);

            viewHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);

            viewHolder.add_zhserveice_name = (TextView) convertView.findViewById(R.id.add_zhserveice_name);

            viewHolder.add_zhserveice_btnone = (Button) convertView.findViewById(R.id.add_zhserveice_btnone);

            viewHolder.add_zhserveice_btntwo = (Button) convertView.findViewById(R.id.add_zhserveice_btntwo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image URI is the fixed host prefix followed directly by getIndexImg, with no
        // separator added, so any leading slash has to come from the image path itself.
        viewHolder.add_zhserveice_image_item.setImageURI(Uri.parse("https://images.example" + listdata.get(position).getIndexImg()));
        viewHolder.add_zhserveice_name.setText(listdata.get(position).getName());
        viewHolder.add_zhserveice_textcon.setText(listdata.get(position).getDescription());

        // Listeners are reassigned on every bind, so a recycled row always opens the product now
        // at its position rather than the one it first showed.
        viewHolder.add_zhserveice_image_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddValueBannerSecondActivity.class);
                intent.putExtra("position", listdata.get(position).getType());
                intent.putExtra("productDescUrl", listdata.get(position).getManualHtml());
                intent.putExtra("noProduct", listdata.get(position).getNo());
                intent.putExtra("titltename", listdata.get(position).getName());
                context.startActivity(intent);
            }
        });

        viewHolder.add_zhserveice_btnone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Type 1 opens AddValueThreePubOneActivity, type 2
                // AddValueThreePubRentCTopActivity, type 4 AddValueThreeTwoActivity and type 5
                // AddValueThreeThreeActivity. Any other type, such as 3, makes the button do
                // nothing.
                switch (listdata.get(position).getType()) {
                    case 1:
                        intent.setClass(context, AddValueThreePubOneActivity.class);
                        intent.putExtra("position", listdata.get(position).getType());
                        intent.putExtra("noProduct", listdata.get(position).getNo());
                        context.startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(context, AddValueThreePubRentCTopActivity.class);
                        // Unlike the other cases, the "position" extra here carries the list
                        // position rather than the product type, so a type-2 product in the first
                        // row sends 0.
                        intent.putExtra("position", position);
                        intent.putExtra("noProduct", listdata.get(position).getNo());
                        context.startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(context, AddValueThreeTwoActivity.class);
                        intent.putExtra("position", listdata.get(position).getType());
                        intent.putExtra("noProduct", listdata.get(position).getNo());
                        context.startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(context, AddValueThreeThreeActivity.class);
                        intent.putExtra("position", listdata.get(position).getType());
                        intent.putExtra("noProduct", listdata.get(position).getNo());
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        // The second button opens the product's HTML page in AboutUsActivity, passed under the
        // keys webUrl and webtitle, whatever the product type.
        viewHolder.add_zhserveice_btntwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AboutUsActivity.class);
                intent.putExtra("webUrl", listdata.get(position).getHtml());
                intent.putExtra("webtitle", listdata.get(position).getName());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views, so findViewById runs only once for each inflated row.
     */
    static class ViewHolder {
        TextView add_zhserveice_textcon;
        SimpleDraweeView add_zhserveice_image_item;
        TextView tv_money;
        TextView add_zhserveice_name;
        Button add_zhserveice_btnone;
        Button add_zhserveice_btntwo;
    }
}
