package com.dorsania.istafsuperseries.loader;

/**
 * Image loader type kept by CompMenuItemListAdapter; logos are loaded through Picasso.
 */
public class ImageLoader {
}
