/*
 * Mirrors a nested speech result: word entries in ws, each holding candidates in cw that carry a w
 * string and an sc int.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.util.List;

public class SpeechResultEntity {

    public int bg;
    public int ed;
    public boolean ls;
    public int sn;
    public List<SpeechWordsEntity> ws;

    public class SpeechWordsEntity {

        public int bg;
        public List<SpeechKeyWordEntity> cw;

        public class SpeechKeyWordEntity {

            public int sc;
            public String w;
        }
    }
}
