package com.SolreVia.CandyCounterLITE;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter showing one shelf tile per candy image. An image's position in mThumbIds is the
 * grid position that CandyTypeTab maps to a candy name and a single-piece drawable.
 */
public class CandyImageAdapter extends BaseAdapter {
	
	private Context mContext;
	
	/** Initialize the ImageAdapter with a context
	 *  @param c Context used to obtain information on children
	 */
	public CandyImageAdapter(Context c) 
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
		// Returns the whole array and ignores position, so a caller has to index the result
		// itself.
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
		// Each tile is a square half the parent's width. Before the parent is laid out its width
		// is 0, so the tiles get zero size.
		int x = parent.getWidth() / 2; //Set the width and height of the images
		// convertView is ignored, so every call builds a new ImageView.
		ImageView imageView = new ImageView(mContext);
		imageView.setLayoutParams(new AbsListView.LayoutParams(x, x));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setPadding(20, 20, 20, 5);
		imageView.setBackgroundResource(R.drawable.shelf_panel);
		imageView.setImageResource(mThumbIds[position]);
		return imageView;
	}
	
    /** Efficient storage of the images using reference IDs
     */
    private Integer[] mThumbIds = {
    		R.drawable.mm_web,
            R.drawable.peanutmm_web,
            R.drawable.tootsieroll_web,
            R.drawable.caramelsquares_web,
            R.drawable.candycorn_web,
            R.drawable.pumpkins_web,
            R.drawable.lrgumballs_lite,
            R.drawable.smgumball_lite,
            R.drawable.kisses_lite,
            R.drawable.jollyrancher_lite,
            R.drawable.pennies_lite,
            R.drawable.skittles_lite,
            R.drawable.hearts_lite,
            R.drawable.jellybelly_lite
    };

}
