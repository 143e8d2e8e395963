/*
 * Holds one picture entry that can be serialized: an id, thumbnail and full paths, a time string
 * and two flags. A no-arg constructor, a full constructor and a flag-only constructor build it,
 * and toString prints the id, both paths and the selection state, leaving out time and lastOne.
 */
package com.example.wangqiuhui.enity;

import java.io.Serializable;

public class ImageItem implements Serializable
{
    public String imageId;
    public String thumbnailPath;
    public String imagePath;		
    public boolean isSelected = false;
    public String time;
    public boolean lastOne = false;
    public ImageItem()
    {
    }

    public ImageItem(String imageId, String thumbnailPath, String imagePath,
			String time,boolean isSelected,boolean lastOne) {
		super();
		this.imageId = imageId;
		this.thumbnailPath = thumbnailPath;
		this.imagePath = imagePath;
		this.time = time;
		this.isSelected = isSelected;
		this.lastOne = lastOne;
	}

   

    /**
     * Sets only lastOne, so every string stays null and isSelected stays false.
     */
    public ImageItem(boolean lastOne) {
		super();
		this.lastOne = lastOne;
	}
    
    @Override
    public String toString() {
	return "ImageItem [imageId=" + imageId +
	     ", thumbnailPath=" + thumbnailPath + 
	     ", imagePath=" + this.imagePath + 
	     ", isSelected="+ isSelected + "]";	
    }
}
