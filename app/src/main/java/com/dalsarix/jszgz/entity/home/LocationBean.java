/*
 * Serializable address holder with a top-level address and a nested ContentBean carrying its own
 * address; getters turn null into "" or a new empty ContentBean.
 */
package com.dalsarix.jszgz.entity.home;

import java.io.Serializable;

public class LocationBean implements Serializable {


    private String address;
    private ContentBean content;


    public String getAddress() {
        return address == null ? "" : address;
    }

    public ContentBean getContent() {
        // A new ContentBean is made on each call while content is null, so its address reads "".
        return content==null?new ContentBean():content;
    }



    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }


    /**
     * ContentBean has no setter, so code shown here cannot give it an address.
     */
    public class ContentBean  implements Serializable {

        private String address;

        public String getAddress() {
            return address==null?"":address;
        }


    }

}
