package com.telvolor.smhd.model;

/**
 * What the product page's web side hands to the share button through the JS bridge. The keys are
 * spelled like those of H5Bean and GsonNatBean from the same pages: url in lower case, ProductId.
 */
public class CommodityShareBean {
    private String ProductId;
    private String url;

    public String getProductId() { return ProductId; }
    public String getUrl() { return url; }
}
