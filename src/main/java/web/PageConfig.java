/*
 * Holds the page's optional settings; MainActivity leaves primary and flagHolder null when their
 * extras are absent.
 */
package web;

public final class PageConfig {
    public Boolean primary;
    public StateHolder flagHolder;
    public StateHolder optionFlag;
}
