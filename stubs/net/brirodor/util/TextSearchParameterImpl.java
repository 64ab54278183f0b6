// Stand-in for the host framework.
package net.brirodor.util;

public class TextSearchParameterImpl {

    private String mText = "";
    private boolean mMatchCase;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public boolean isMatchCase() {
        return mMatchCase;
    }

    public void setMatchCase(boolean matchCase) {
        mMatchCase = matchCase;
    }
}
