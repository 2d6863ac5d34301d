/*
 * Shows the device's images in a grid, lets the user toggle them up to a shared limit, and reports
 * the picks by broadcast. onCreate fills the grid from a MediaStore query, then takes any
 * ImageListBean passed in. Each tap checks that the file decodes and enforces the size and count
 * limits. It then flips the model's status and updates both mSelectedItems and imageBeanList.
 * MediaChooserConstants.SELECTED_MEDIA_COUNT is static state shared across openings: taps raise or
 * lower it, back subtracts this screen's picks, and the done button leaves it as it is.
 */
package com.zalbenex.imagechooselib.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalbenex.imagechooselib.ImageBean;
import com.zalbenex.imagechooselib.ImageListBean;
import com.zalbenex.imagechooselib.MediaChooserConstants;
import com.zalbenex.imagechooselib.MediaModel;
import com.zalbenex.imagechooselib.R;
import com.zalbenex.imagechooselib.adapter.GridViewAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 图片选择主界面
 */
public class ChooseMainActivity extends BaseActivity {

	/**
	 * Paths picked on this screen in tap order; this is also what the done button broadcasts and
	 * the preview button shows.
	 */
	private ArrayList<String> mSelectedItems = new ArrayList<String>(); // List
																		// for
																		// selected
																		// image
																		// URL
	private Cursor mImageCursor; // Cursor for load the Image
	private ArrayList<MediaModel> mGalleryModelList; // Media Gallery Model
														// List

	private GridView mImageGridView; // Image Grid view
	private GridViewAdapter mImageAdapter; // Image Adapter
	private LinearLayout goods_prsb;
	private ImageView headerBarBack;
	private TextView headerBarDone, headerBarDoneold;
	private Button yl;
	/**
	 * Count already selected before this screen opened, copied from the shared counter in onCreate
	 * and added to mSelectedItems.size() in the header text.
	 */
	private int select = 0;

	/**
	 * Static so onActivityResult can read the capture target; it must be set before a camera
	 * result arrives, since a RESULT_OK there dereferences it.
	 */
	private static Uri fileUri;
	private ImageListBean imageListBean;
	/**
	 * Beans for the current picks; replaced by the incoming bean's own list when one is passed in,
	 * so later adds and removals show up in that bean too.
	 */
	private ArrayList<ImageBean> imageBeanList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_imagechoose);

		// Set Header View
		headerBarBack = (ImageView) findViewById(R.id.backArrowImageViewFromMediaChooserHeaderView);
		headerBarDoneold = (TextView) findViewById(R.id.doneImageViewFromMediaChooserHeaderView);
		headerBarDone = (TextView) findViewById(R.id.btn_chooseMainActivity_finish);
		goods_prsb = (LinearLayout) findViewById(R.id.goods_prsb);
		headerBarDoneold.setVisibility(View.GONE);
		yl = (Button) findViewById(R.id.yl);

		mImageGridView = (GridView) findViewById(R.id.gridViewFromMediaChooser);

		// The grid is filled before the incoming selection is read, so no grid item starts checked
		// from it.
		initPhoneImages(); // Init Phone Images

		// When earlier picks exist, e.g. 3 with a limit of 9, the header reads 完成(3/9) and select
		// becomes 3.
		if (MediaChooserConstants.SELECTED_MEDIA_COUNT != 0) {
			headerBarDone.setText("完成(" + MediaChooserConstants.SELECTED_MEDIA_COUNT + "/" +
					MediaChooserConstants.MAX_MEDIA_LIMIT + ")");
			select = MediaChooserConstants.SELECTED_MEDIA_COUNT;
		}


		headerBarBack.setOnClickListener(clickListener);
		headerBarDone.setOnClickListener(clickListener);

		//图片预览界面
		yl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChooseMainActivity.this, PreviewActivity.class);
				Bundle b = new Bundle();//把String类型传递过去
				b.putStringArrayList("urls", mSelectedItems);
				intent.putExtras(b);
				startActivity(intent);
			}
		});

		//初始化传递过来的图片数据
		if (getIntent().hasExtra("imageListBean")){
			imageListBean = (ImageListBean) getIntent().getSerializableExtra("imageListBean");
			imageBeanList = imageListBean.getImageBeanList();
		}
	}


	/**
	 * Init Images
	 */
	private void initPhoneImages() {

		try {
			// Find the Images in Phone Gallery
			String[] columns = {MediaStore.Images.Media.DATA,
					MediaStore.Images.Media.SIZE, MediaStore.Images.Media._ID,
					MediaStore.Images.ImageColumns.ORIENTATION};

			// Rows come newest first by datetaken; a null cursor makes setAdapter throw, which the
			// catch below only prints.
			mImageCursor = getContentResolver().query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
					null, "datetaken DESC");

			setAdapter(mImageCursor);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing here is fine because setAdapter copies each kept path into a MediaModel
			// before returning, and the grid reads only those models.
			if (mImageCursor != null) {
				mImageCursor.close();
			}
		}

	}

	/**
	 * Set Adapter
	 * 
	 * @param imagecursor
	 */
	private void setAdapter(Cursor imagecursor) {

		if (imagecursor.getCount() > 0) {

			mGalleryModelList = new ArrayList<>();

			for (int i = 0; i < imagecursor.getCount(); i++) {
				imagecursor.moveToPosition(i);
				int dataColumnIndex = imagecursor
						.getColumnIndex(MediaStore.Images.Media.DATA);
				int sizeColumnIndex = imagecursor
						.getColumnIndex(MediaStore.Images.Media.SIZE);
				// Rows whose SIZE column is under 10 are skipped, so grid positions match
				// mGalleryModelList indices rather than cursor positions.
				if (imagecursor.getInt(sizeColumnIndex) >= 10) {
					MediaModel galleryModel = new MediaModel(
							imagecursor.getString(dataColumnIndex).toString(),
							false);
					Log.e("ChooseMainActivity:",galleryModel.url );
					// Paths containing "/temp/Zalbenex" never appear in the grid.
					if (!galleryModel.url.contains("/temp/Zalbenex")) {
						mGalleryModelList.add(galleryModel);
					}
				}
			}

			// Set Adapter
			mImageAdapter = new GridViewAdapter(this, 0, mGalleryModelList, false);
			mImageGridView.setAdapter(mImageAdapter);

		} else {
			// With no rows no adapter is set, yet the click listener below is still attached.
			Toast.makeText(this,
					getResources().getString(R.string.no_media_file_available),
					Toast.LENGTH_SHORT).show();
		}

		// Item Click
		mImageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Model
				GridViewAdapter adapter = (GridViewAdapter) parent.getAdapter();
				MediaModel galleryModel = adapter.getItem(position);

				File file = new File(galleryModel.url);
				Log.e("DragonClick", galleryModel.url);
				Log.e("DragonClick", file.getAbsolutePath());
				// Unreadable or missing files fall through to the corrupt-image toast at the end.
				if (file.canRead() && file.exists()) {
					Bitmap b;
					try {
						// Trial decode with inSampleSize 100: decodeFile returns null when it
						// cannot decode, so b.getWidth() throws and the catch shows the
						// corrupt-image toast and returns before the selection changes.
						BitmapFactory.Options opt = new BitmapFactory.Options();
						opt.inJustDecodeBounds = false;
						opt.inPreferredConfig = Bitmap.Config.RGB_565;
						opt.inDither = true;
						opt.inSampleSize = 100;
						b = BitmapFactory.decodeFile(galleryModel.url, opt);
						Matrix matrix = new Matrix();
						matrix.postRotate(0);
						Bitmap.createBitmap(b, 0, 0, b.getWidth(),
								b.getHeight(), matrix, true);
						b.recycle();
					} catch (Exception e) {
						Toast.makeText(ChooseMainActivity.this, "此图已损坏",
								Toast.LENGTH_SHORT).show();
						return;
					}

					Bitmap b1;
					try {
						// A second trial decode at inSampleSize 10 applies the same test with less
						// reduction.
						BitmapFactory.Options opt = new BitmapFactory.Options();
						opt.inJustDecodeBounds = false;
						opt.inPreferredConfig = Bitmap.Config.RGB_565;
						opt.inDither = true;
						opt.inSampleSize = 10;
						b1 = BitmapFactory.decodeFile(galleryModel.url, opt);
						Matrix matrix1 = new Matrix();
						matrix1.postRotate(0);
						Bitmap.createBitmap(b1, 0, 0, b1.getWidth(),
								b1.getHeight(), matrix1, true);
					} catch (Exception e) {
						Toast.makeText(ChooseMainActivity.this, "此图已损坏",
								Toast.LENGTH_SHORT).show();
						return;
					}

					// Max Limit
					if (!galleryModel.status) {
						// A nonzero return from ChekcMediaFileSize rejects the tap, and the toast
						// quotes SELECTED_IMAGE_SIZE_IN_MB.
						if (MediaChooserConstants.ChekcMediaFileSize(
								new File(galleryModel.url.toString()), false) != 0) {
							Toast.makeText(
									ChooseMainActivity.this,
									getResources().getString(
											R.string.file_size_exeeded)
											+ "  "
											+ MediaChooserConstants.SELECTED_IMAGE_SIZE_IN_MB
											+ " "
											+ getResources().getString(
													R.string.mb),
									Toast.LENGTH_SHORT).show();
							return;

						} else if (MediaChooserConstants.MAX_MEDIA_LIMIT <= MediaChooserConstants.SELECTED_MEDIA_COUNT) {

							// Reached when the shared count is at or over MAX_MEDIA_LIMIT; a count
							// under 2 takes the singular file string, otherwise files.
							if ((MediaChooserConstants.SELECTED_MEDIA_COUNT) < 2) {
								Toast.makeText(
										ChooseMainActivity.this,
										getResources().getString(
												R.string.max_limit_file)
												+ "  "
												+ MediaChooserConstants.SELECTED_MEDIA_COUNT
												+ " "
												+ getResources().getString(
														R.string.file),
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(
										ChooseMainActivity.this,
										getResources().getString(
												R.string.max_limit_file)
												+ "  "
												+ MediaChooserConstants.SELECTED_MEDIA_COUNT
												+ " "
												+ getResources().getString(
														R.string.files),
										Toast.LENGTH_SHORT).show();
							}

							return;
						}
					}
					// Flipped only after every check passes, so rejected taps leave status
					// untouched; updateView then toggles the visible check mark to match.
					galleryModel.status = !(galleryModel.status);

					// Update Overlay
					updateView(position);
					// Selecting appends to both lists and raises the shared count; e.g. with
					// select 3, one pick already made and a limit of 9, a new pick shows 完成(5/9).
					if (galleryModel.status){
						mSelectedItems.add(galleryModel.url.toString()); // add
						ImageBean imageBean = new ImageBean();
						imageBean.setLocalPath(galleryModel.url.toString());
						imageBeanList.add(imageBean);
						// Set Count
						headerBarDone.setText("完成(" + (mSelectedItems.size()+select) + "/" +
								MediaChooserConstants.MAX_MEDIA_LIMIT + ")");
						MediaChooserConstants.SELECTED_MEDIA_COUNT += 1;
					}
					else{
						// Deselecting drops beans whose local path equals the tapped url, then the
						// first matching string from mSelectedItems, and lowers the shared count.
						if (imageBeanList != null && imageBeanList.size() != 0){
							for (int i = 0; i < imageBeanList.size(); i++) {
								if (galleryModel.url.toString().equals(imageBeanList.get(i).getLocalPath())) {
									imageBeanList.remove(i);
								}
							}
						}
						mSelectedItems.remove(galleryModel.url.toString().trim());   //Remove
						// Set Count
						headerBarDone.setText("完成(" + (mSelectedItems.size()+select) + "/" +
								MediaChooserConstants.MAX_MEDIA_LIMIT + ")");
						MediaChooserConstants.SELECTED_MEDIA_COUNT -= 1;
					}

					// The result intent is set only when a callback exists; it carries the same
					// list and imageListBean keys that the broadcast uses.
					if (mCallback != null) {
						mCallback.onImageSelected(mSelectedItems.size());
						Intent intent = new Intent();
						intent.putStringArrayListExtra("list", mSelectedItems);
						intent.putExtra("imageListBean", imageListBean);
						setResult(RESULT_OK, intent);

					}
				} else {
					Toast.makeText(ChooseMainActivity.this, "此图已损坏", Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	/**
	 * Update the gridView check and uncheck
	 * 
	 * @param itemIndex
	 */
	private void updateView(int itemIndex) {

		// Grid children exist only for on-screen rows, so the adapter position is shifted by the
		// first visible position; e.g. position 14 with first visible 12 is child 2.
		int visiblePosition = mImageGridView.getFirstVisiblePosition();

		View v = mImageGridView.getChildAt(itemIndex - visiblePosition);

		CheckedTextView ct = (CheckedTextView) v
				.findViewById(R.id.checkTextViewFromMediaChooserGridItemRowView);

		ct.setChecked(!ct.isChecked());

	}

	/**
	 * Wraps getOutputMediaFile in a file Uri; type 1 gives a .jpg path and type 2 a .mp4 path.
	 */
	private Uri getOutputMediaFileUri(int type) {
		return Uri.fromFile(getOutputMediaFile(type));
	}

	/**
	 * Create a File for saving an image or video
	 **/
	private static File getOutputMediaFile(int type) {
		// To be safe, you should check that the SDCard is mounted
		// using Environment.getExternalStorageState() before doing this.

		File mediaStorageDir = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				MediaChooserConstants.folderName);
		// This location works best if you want the created images to be shared
		// between applications and persist after your app has been uninstalled.

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			// Returns null when the folder under the public Pictures directory cannot be created.
			if (!mediaStorageDir.mkdirs()) {
				return null;
			}
		}

		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		// Names are IMG_ or VID_ plus a yyyyMMdd_HHmmss stamp, so two calls within the same second
		// get the same file; any type besides 1 or 2 yields null.
		File mediaFile = null;
		if (type == 1) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ "IMG_" + timeStamp + ".jpg");
		} else if (type == 2) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ "VID_" + timeStamp + ".mp4");
		} else {
			return null;
		}

		return mediaFile;
	}

	/**
	 * Header View Click Handler
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			if (view == headerBarDone) {

				// Disabled at once so repeated taps cannot send a second broadcast before finish
				// takes effect.
				headerBarDone.setClickable(false);

				if (getSelectedImageList() != null
						&& getSelectedImageList().size() > 0) {

					// A bean is created when none was passed in; it then receives the current
					// imageBeanList before being broadcast.
					if (imageListBean == null){
						imageListBean = new ImageListBean();
					}
					imageListBean.setImageBeanList(imageBeanList);
					Intent imageIntent = new Intent();
					imageIntent.setAction("lNc_imageSelectedAction");
					Bundle bundle = new Bundle();
					bundle.putStringArrayList("list", getSelectedImageList());
					bundle.putSerializable("imageListBean",imageListBean);
					imageIntent.putExtras(bundle);
					goods_prsb.setVisibility(View.VISIBLE);
					view.setClickable(false);
					// Receivers registered for action lNc_imageSelectedAction get the path list
					// under list and the bean under imageListBean.
					sendBroadcast(imageIntent);
				} else {
					System.out.println("选择了0张图片");
				}
				// The screen closes even with no picks, and unlike back it leaves the shared count
				// raised by this screen's picks.
				finish();
			} else if (view == headerBarBack) {
				onBackPressed();
			}
		}


	};

	@Override
	public void onBackPressed() {
		// Backing out undoes this screen's share of the shared counter; e.g. 3 earlier plus 2 here
		// gives 5, which drops back to 3.
		MediaChooserConstants.SELECTED_MEDIA_COUNT -= mSelectedItems.size();
		super.onBackPressed();
	}

	/**
	 * Return the selected image list
	 * 
	 * @return
	 */
	public ArrayList<String> getSelectedImageList() {
		return mSelectedItems;
	}

	/**
	 * Callback for the selection count; onItemClick reports mSelectedItems.size() after each
	 * accepted tap when a listener is present.
	 */
	public interface OnImageSelectedListener {

		/**
		 * Call back when the image selected
		 * 
		 * @param count
		 *            : number of selected images
		 */
		void onImageSelected(int count);
	}

	// Call back
	private OnImageSelectedListener mCallback;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			String fileP = fileUri.toString().replaceFirst("file:///","/").trim();
			Log.e("longaImage:", "拍照返回：        " + fileP);
			ArrayList<String> sd = new ArrayList<String>();
			sd.add(fileP);
			Intent imageIntent = new Intent();
			imageIntent.setAction("lNc_imageSelectedAction");
			// The camera path is broadcast alone, without imageListBean and without the grid
			// picks.
			imageIntent.putStringArrayListExtra("list", sd);
			System.out.println("选择了" + mSelectedItems.size() + "张图片");
			goods_prsb.setVisibility(View.VISIBLE);
			sendBroadcast(imageIntent);
			finish();
		}
	}
}
