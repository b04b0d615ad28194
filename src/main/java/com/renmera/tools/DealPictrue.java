/*
 * Cuts a bitmap into a grid of equal tiles. The constructor first computes each tile's top-left
 * corner in row-major order, then copies each region into its own Bitmap; getBitmaps returns them
 * in that same order.
 */
package com.renmera.tools;

import android.graphics.Bitmap;

public class DealPictrue{
	private int [][] imagexy = null;//每张图片的坐标	
	private int image_w = 0;
	private int image_h = 0;
	
	private Bitmap bigimage = null;
	
	private Bitmap[]bmp_maps;
	private int mapcols = 0;//图集的列数
	private int maprows = 0;//图集的行数
		
	public DealPictrue(Bitmap image,int image_w,int image_h){	
		this.bigimage = image;
		this.image_w = image_w;
		this.image_h = image_h;	
		
		imagexy = initSprite(image,image_w,image_h);
		create_pics();
	}
	
	/**
	 * 
	 * @param image 要切割的图
	 * @param frameWidth 图切割的宽
	 * @param frameHeight 图切割的高
	 * @return 每块切图的起点坐标
	 */
	private int[][] initSprite(Bitmap image,int frameWidth,int frameHeight){
		//创建图的裁剪范围
		int tempXYs[][]=null;
		int imageWidth = image.getWidth();   // 图片的宽
		int imageHeight = image.getHeight();
		// Integer division truncates before Math.round, so leftover edge pixels are dropped: a
		// 500-wide image with 120-wide frames gives 4 columns.
		mapcols = Math.round(imageWidth / frameWidth);	
		maprows = Math.round(imageHeight / frameHeight);
		tempXYs = new int[mapcols * maprows][2];		
		int k = 0;
		
		for (int i = 0; i < maprows; i++) {
			for (int j = 0; j < mapcols; j++) {							
				// The index is k = i * mapcols + j, so in a 4-column grid, row 1, column 2 is tile
				// 6, starting at (2*w, h).
				tempXYs[k][0] = j * frameWidth;// 起点X
				tempXYs[k][1] = i * frameHeight;// 起点Y
				k++;
			}
		}
		return tempXYs;
	}
	
	private void create_pics(){
		int countmaps = 0; 
		bmp_maps = new Bitmap[maprows * mapcols];	
		
		for (int i = 0; i < imagexy.length; i++) {
			bmp_maps[countmaps] = Bitmap.createBitmap(bigimage,imagexy[i][0], 
					imagexy[i][1], image_w, image_h);		
			countmaps++;
		}
	}
	public Bitmap[] getBitmaps(){		
		return bmp_maps;
	}
}
