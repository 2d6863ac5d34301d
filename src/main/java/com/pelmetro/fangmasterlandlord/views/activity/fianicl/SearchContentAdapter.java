/*
 * Shows search results in a RecyclerView, with one row per SearchBean and the current keyword
 * highlighted. A row's text comes from list when list is non-empty, and otherwise from the bean's
 * house name. setText supplies the keyword. setOnItemClickListener must be called before any row
 * is tapped, because each click goes straight to that listener.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fiancil.SearchBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchContentAdapter extends RecyclerView.Adapter<SearchContentAdapter.MyViewHolder>
{
  private Context context;
  /**
   * When list is non-empty it is read at the same positions as searchBeanList, so it needs at
   * least getItemCount() entries.
   */
  private List<String> list = new ArrayList<>();
  private onItemClickListener onItemClickListener;
  private List<SearchBean> searchBeanList;
  private String text;

  public SearchContentAdapter(Context context, List<String> list, List<SearchBean> searchBeanList)
  {
    this.context = context;
    this.list = list;
    this.searchBeanList = searchBeanList;
  }

  // Colors every occurrence of the keyword inside the text.
  private SpannableString matcherSearchText(int color, String content, String keyword)
  {
    SpannableString spannableString = new SpannableString(content);
    // Pattern.quote makes the keyword match literally, so characters such as "." or "(" are not
    // read as regex syntax. For content "A1 A1" and keyword "A1", the loop colors ranges 0–2 and
    // 3–5.
    Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(spannableString);
    while (matcher.find())
      spannableString.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), 33);
    return spannableString;
  }

  @Override
  public int getItemCount()
  {
    // The row count always follows searchBeanList, even when the displayed text comes from list.
    return this.searchBeanList.size();
  }

  @Override
  public void onBindViewHolder(SearchContentAdapter.MyViewHolder holder, final int position)
  {
    // When text is non-null but list is empty, the house name from searchBeanList is highlighted
    // instead.
    if (this.text != null)
    {
      if (this.list.size() > 0)
      {
        // Only entries taken from list are trimmed before matching. This branch sets no base text
        // color, so unmatched characters keep whatever color the row's view already has.
        SpannableString highlighted = matcherSearchText(this.context.getResources().getColor(R.color.color_815beb), this.list.get(position).trim(), this.text);
        holder.search_house_name.setText(highlighted);
      }
      else
        holder.search_house_name.setText(matcherSearchText(this.context.getResources().getColor(R.color.color_815beb), this.searchBeanList.get(position).getHouseName(), this.text));
    }
    else
    {
      if (this.list.size() > 0)
        holder.search_house_name.setText(this.list.get(position));
      else
        holder.search_house_name.setText(this.searchBeanList.get(position).getHouseName());
      // Only the plain branch sets the base color color_171422 on the row.
      holder.search_house_name.setTextColor(this.context.getResources().getColor(R.color.color_171422));
    }
    // position is captured when the row is bound, so the listener receives the index from bind
    // time.
    holder.check_detail_rl.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        SearchContentAdapter.this.onItemClickListener.onClick(view, position);
      }
    });
  }

  @Override
  public SearchContentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.search_item, parent, false));
  }

  public void setOnItemClickListener(onItemClickListener listener)
  {
    this.onItemClickListener = listener;
  }

  /**
   * Only stores the keyword. Rows show the change after they are bound again, and null switches
   * them back to plain text.
   */
  public void setText(String text)
  {
    this.text = text;
  }

  class MyViewHolder extends RecyclerView.ViewHolder
  {
    private RelativeLayout check_detail_rl;
    private TextView search_house_name;

    public MyViewHolder(View itemView)
    {
      super(itemView);
      this.search_house_name = ((TextView)itemView.findViewById(R.id.search_house_name));
      this.check_detail_rl = ((RelativeLayout)itemView.findViewById(R.id.check_detail_rl));
    }
  }

  public static abstract interface onItemClickListener
  {
    public abstract void onClick(View view, int position);
  }
}
