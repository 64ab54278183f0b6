// Stand-in for the host framework.
package net.brirodor.gui.widget;

public class FileHandlerNotSupportedException extends Exception {

    public FileHandlerNotSupportedException(Throwable cause) {
        super(cause);
    }
}
