/*
 * A serializable keyword with a name and a selection flag. setName returns this, so calls can be
 * chained, e.g. new VoiceKeyWord().setName("tea").
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class VoiceKeyWord implements Serializable {
        private String Name;
        private boolean isselect;
        public String getName() {
            return Name;
        }
        public VoiceKeyWord setName(String name) {
            Name = name;
            return this;
        }
        /**
         * Returns a boxed Boolean, built from the primitive field, so it is never null.
         */
        public Boolean getIsselect() {
            return isselect;
        }
        /**
         * Unboxes its argument, so passing null throws NullPointerException.
         */
        public boolean setIsselect(Boolean select) {
            this.isselect = select;
            return false;
        }
    }
