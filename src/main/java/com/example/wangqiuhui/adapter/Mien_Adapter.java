/*
 * Backs a grid of Mien_G items, each showing a square picture, title, date and description. When
 * the constructor's isnull flag is true and SPFUtil.getIs_Permission reports permission, getCount
 * adds one row, getView draws row 0 as an add tile, and every other row shifts back by one into
 * gs. Pictures load through a Volley ImageLoader built once per adapter. updateMien_GList removes
 * items by id from the list the grid displays, and showCheck and hintCheck toggle a flag; each of
 * the three then calls notifyDataSetChanged so the grid redraws.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Mien_G;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class Mien_Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, so removals made by updateMien_GList change the
     * caller's list as well.
     */
    private List<Mien_G> gs = null;
    private Context mcontext = null;
    /**
     * Holder of the row currently being bound; getView reassigns it on every call.
     */
    Handle_mine handle_mine;
    boolean check = false;
    /**
     * Decides, together with the permission setting, whether the add tile is shown; when false,
     * positions map straight onto gs.
     */
    boolean isnull = true;
    private RequestQueue mQueue;
    private ImageLoader mImageLoader;
    public Mien_Adapter(Context context,List<Mien_G> g,boolean isnull)
    {
        this.gs=g;
        this.mcontext=context;
        inflater=LayoutInflater.from(mcontext);
        // ImageLoader consults the BitmapCache for each URL before queuing a request on this
        // adapter's own Volley queue.
        mQueue = Volley.newRequestQueue(context);
        mImageLoader = new ImageLoader(mQueue,
                new BitmapCache());

        this.isnull=isnull;
    }
    @Override
    public int getCount() {
        // Example: three items with the add tile enabled give four rows; with it disabled, three.
        if(isnull)
        {
            if(SPFUtil.getIs_Permission(mcontext))
                return gs.size()+1;
        }
        return gs.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes gs directly, without the one-row shift that getView applies when the add tile is
        // shown.
        return gs.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row already carries its holder in its tag, so lookups by id happen only when
        // a row is first inflated.
        if (view == null) {

            view = inflater.inflate(R.layout.trainer_mien_griditem, null);
            handle_mine = new Handle_mine();
            handle_mine.img = (ImageView) view.findViewById(R.id.grid_mirnitem_img);
            handle_mine.date = (TextView) view.findViewById(R.id.grid_item_data);
            handle_mine.title = (TextView) view.findViewById(R.id.grid_item_title);
            handle_mine.description = (TextView) view
                    .findViewById(R.id.grid_item_description);
            handle_mine.check=(ImageView)view.findViewById(R.id.grid_item_check);
            handle_mine.relative=(RelativeLayout) view.findViewById(R.id.grid_item_relative);
            view.setTag(handle_mine);
        } else {
            handle_mine = (Handle_mine) view.getTag();
        }
        // Two columns share the screen width less 20 dp; e.g. a 1080 px screen where 20 dp is 60
        // px gives 510 px square images.
        int mien_width=(ScreenUtils.getScreenWidth(mcontext)-DensityUtil.dip2px(mcontext,20))/2;
        FrameLayout.LayoutParams mien_params = new FrameLayout.LayoutParams(mien_width, mien_width);
        handle_mine.img.setLayoutParams(mien_params);
       // Position 0 is the add cell only when isnull is true and permission is on, as in getCount.
       if(i==0&& isnull&& SPFUtil.getIs_Permission(mcontext))
       {
           // Hides the text overlay for the add cell; normal items make it visible again.
           handle_mine.relative.setVisibility(View.GONE);
           handle_mine.img.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.mien_add));

       }
        else {
           handle_mine.relative.setVisibility(View.VISIBLE);
           int c;
           if(isnull&& SPFUtil.getIs_Permission(mcontext))
           {
               // With the add tile at row 0, row 1 shows gs[0], row 2 shows gs[1], and so on.
               c=i-1;
           }
           else {
             c=i;
           }
           // Title and image come from the pictures when the item has any; otherwise the title
           // alone and the default image are shown.
           if(gs.get(c).getPic_list()!=null&&gs.get(c).getPic_list().size()>0)
           {
               // The first string of the first picture entry is the path appended to the upload
               // base URL.
               String str=gs.get(c).getPic_list().get(0)[0];
               String imageurl1 = "http://203.0.113.10:18180/ImagesUpload/upload" + str;
               // mrtp100px shows while the image loads and stays if the request fails.
               ImageLoader.ImageListener plistener = ImageLoader.getImageListener(
                       handle_mine.img, R.drawable.mrtp100px, R.drawable.mrtp100px);
               mImageLoader.get(imageurl1, plistener);
               // The title carries the picture count; e.g. three pictures give "title(3)".
               handle_mine.title.setText(gs.get(c).getMien_title()+"("+gs.get(c).getPic_list().size()+")");
           }
           else
           {
               // A recycled row may still show an earlier image, so the default is set explicitly.
               handle_mine.img.setImageResource(R.drawable.mrtp100px);
               handle_mine.title.setText(gs.get(c).getMien_title());
           }
           handle_mine.date.setText(gs.get(c).getUpdate_date());
           handle_mine.description.setText(gs.get(c).getMien_detail());
       }
       return view;
        }
    /**
     * 显示checkbox
     */
    public void showCheck()
    {
        // Sets the flag and asks the grid to redraw its visible rows.
        check=true;
        this.notifyDataSetChanged();
    }
    /**
     * 隐藏checkbox
     */
    public void hintCheck()
    {
        check=false;
        this.notifyDataSetChanged();
    }
    public List<Mien_G> getMien_GList()
    {
        return gs;
    }
    /**
     * Each id is compared with getMien_id of the items still in gs, and matches are removed in
     * place; one notify at the end redraws the grid once for the whole batch.
     */
    public void updateMien_GList(List<String> mien_idlist)
    {
        for(int i=0;i<mien_idlist.size();i++)
        {

           for(int j=0;j<gs.size();j++)
            {
                if(gs.get(j).getMien_id().equals(mien_idlist.get(i)))
                {
                    gs.remove(j);
                }
            }
        }
        this.notifyDataSetChanged();
    }
    /**
     * Stored as each row view's tag so a recycled row keeps its looked-up child views.
     */
    class Handle_mine {
        ImageView img;
        TextView date;
        TextView title;
        TextView description;
        RelativeLayout relative;
        ImageView check;
    }

}
