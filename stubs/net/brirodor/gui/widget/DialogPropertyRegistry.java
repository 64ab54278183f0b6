// Stand-in for the host framework.
package net.brirodor.gui.widget;

import java.util.Properties;

import net.brirodor.util.TextSearchParameterImpl;

public class DialogPropertyRegistry extends Properties {

    public TextSearchParameterImpl getTextSearchParameter() {
        final TextSearchParameterImpl params = new TextSearchParameterImpl();
        params.setText(getProperty("search.text", ""));
        params.setMatchCase(Boolean.parseBoolean(getProperty("search.matchCase")));
        return params;
    }

    public void setTextSearchParameter(TextSearchParameterImpl params) {
        setProperty("search.text", params.getText());
        setProperty("search.matchCase", String.valueOf(params.isMatchCase()));
    }
}
