/*
 * Plain title and text pair for one card, read directly by InfoAdapter.
 */
package io.maker.makerio.about;

class InfoItem {
    String title;
    String content;
    InfoItem(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
