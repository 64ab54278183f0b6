// Stand-in for the host framework.
package net.brirodor.util;

public abstract class VersionInfoBase {

    private final String mText;

    protected VersionInfoBase(String company, String version, String status, String created) {
        mText = String.format("Company: %s%nVersion: %s%nStatus : %s%nCreated: %s", company, version, status, created);
    }

    public void doMain(String[] args) {
        System.out.println(mText);
    }
}
