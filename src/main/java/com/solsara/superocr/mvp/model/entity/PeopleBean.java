/*
 * One fixed voice of the read-aloud screen: id, display name, engine name and whether it is
 * chosen.
 */
package com.solsara.superocr.mvp.model.entity;

public class PeopleBean {
    private String voiceID;
    private String voiceName;
    private String voiceShort;
    private boolean choice;

    public String getVoiceID() {
        return this.voiceID;
    }

    public void setVoiceID(String voiceID) {
        this.voiceID = voiceID;
    }

    public String getVoiceName() {
        return this.voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getVoiceShort() {
        return this.voiceShort;
    }

    public void setVoiceShort(String voiceShort) {
        this.voiceShort = voiceShort;
    }

    public boolean isChoice() {
        return this.choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
