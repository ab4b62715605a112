/*
 * Holds one news item as plain String fields, each with a getter and setter that store and return
 * the value unchanged. There is no declared constructor, so every field is null until set.
 * Instances are the elements of the NewsLt array on MainPojo.
 */
package com.dorsania.istafsuperseries.model;

public class NewsLt {
    private String Comments;
    private String Description;
    /**
     * IsFav is a String, not a boolean. A constant-first check such as "1".equals(getIsFav())
     * avoids a NullPointerException when it was never set.
     */
    private String IsFav;
    private String SubTitle;
    private String BannerImage;
    private String Share;
    private String Favorites;
    private String Title;
    private String NewsId;
    private String ThumbImage;
    /**
     * NewsAge is stored as given and is not calculated from any date here.
     */
    private String NewsAge;

    public String getThumbImage() {
        return ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getNewsAge() {
        return NewsAge;
    }

    public void setNewsAge(String newsAge) {
        NewsAge = newsAge;
    }

    public String getIsFav() {
        return IsFav;
    }

    public void setIsFav(String isFav) {
        IsFav = isFav;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getBannerImage() {
        return BannerImage;
    }

    public void setBannerImage(String bannerImage) {
        BannerImage = bannerImage;
    }

    public String getShare() {
        return Share;
    }

    public void setShare(String share) {
        Share = share;
    }

    public String getFavorites() {
        return Favorites;
    }

    public void setFavorites(String favorites) {
        Favorites = favorites;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String newsId) {
        NewsId = newsId;
    }
}
