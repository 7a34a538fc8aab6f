package com.SolreVia.CandyCounterLITE;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Items come in pairs: each even position is a jar picture and the next odd position is its stats
 * card. JarTypeTab selects only even positions and maps them by number, so the order here must
 * match setJarDrawableId.
 */
public class JarImageAdapter extends BaseAdapter {
	
	private Context mContext;
	
	/** Initialize the ImageAdapter with a context
	 *  @param c Context used to obtain information on children
	 */
	public JarImageAdapter(Context c) 
	{
		mContext = c;
	}
	
	/** Override the getCount() method to return the size of the thumbnail array
	 *  @return thumbCount Size of the image array.
	 */
	
	@Override
	public int getCount() 
	{
		return mThumbIds.length;
	}
	
	/** Get the whole array of image IDs
	 *  @param position Position of the object in the array (not used)
	 */
	@Override
	public Object getItem(int position) 
	{
		// Returns the whole array and ignores position.
		return mThumbIds;
	}
	
	/** Get the position of an object
	 *  @param position Position of the object
	 *  @return long Position of the object that called
	 */
	@Override
	public long getItemId(int position) 
	{
		return position;
	}
	
	/** Get the view of the object
	 *  @return ImageView View of the image
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Each tile is a square half the parent's width, and it is zero-sized before the parent
		// has been laid out.
		int x = parent.getWidth() / 2; //Set the width and height of the images
		ImageView imageView = new ImageView(mContext);
		imageView.setLayoutParams(new AbsListView.LayoutParams(x, x));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setPadding(20, 20, 20, 5);
		imageView.setBackgroundResource(R.drawable.shelf_panel);
		// Several jar pictures repeat (three round fishbowls, three flat, three hex). Only the
		// following stats tile tells those sizes apart.
		imageView.setImageResource(mThumbIds[position]);
		return imageView;
	}
	
    /** Efficient storage of the images using reference IDs
     */
    private Integer[] mThumbIds = {
    		R.drawable.masonjar_32oz,
            R.drawable.masonjarstats32,
            R.drawable.masonjar_16oz,
            R.drawable.masonjarstats16,
            R.drawable.masonjar_8oz,
            R.drawable.masonjarstats8,
            R.drawable.squarejar,
            R.drawable.squarejarstats,
            R.drawable.cylinder_2,
            R.drawable.cylinderjarstats,
            R.drawable.fishbowlround,
            R.drawable.fishbowlroundstats_3g,
            R.drawable.fishbowlround,
            R.drawable.fishbowlroundstats_1halfg,
            R.drawable.fishbowlround,
            R.drawable.fishbowlroundstats_1g,
            R.drawable.fishbowl,
            R.drawable.flatfishbowlstats_2halfg,
            R.drawable.fishbowl,
            R.drawable.flatfishbowlstats_2g,
            R.drawable.fishbowl,
            R.drawable.flatfishbowlstats_1g,
            R.drawable.hexagon,
            R.drawable.hexjarstats_large,
            R.drawable.hexagon,
            R.drawable.hexjarstats_medium,
            R.drawable.hexagon,
            R.drawable.hexjarstats_small
    };

}
