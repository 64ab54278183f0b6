// Stand-in for the host framework.
package net.brirodor.gui.widget;

public class FileType {
}
