/*
 * Holds an int result code, a URL and a product id, all read and written through plain accessors.
 */
package com.telvolor.smhd.model;

public class H5Bean {
    private int Result;
    private String url;
    private String ProductId;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    /**
     * The accessor pair is named IndexUrl but reads and writes the field url.
     */
    public String getIndexUrl() {
        return url;
    }

    public void setIndexUrl(String indexUrl) {
        this.url = indexUrl;
    }

    @Override
    public String toString() {
        // Result is left out of this output, so two beans that differ only in Result print the
        // same text.
        return "H5Bean{" +
                "url='" + url + '\'' +
                ", ProductId='" + ProductId + '\'' +
                '}';
    }
}
