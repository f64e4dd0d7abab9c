/*
 * Response for one article. The nested article object carries the title, author, content and a
 * time string, and it stays null when the response has no article key.
 */
package com.calraria.baselibrary.entity.respond;

public class RespArticleDetailEntity extends BaseError {

    private Article article;

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public static class Article {

        private String title;
        private String author;
        private String content;
        /**
         * Publication time in epoch seconds, as a String; parse it before multiplying to
         * milliseconds.
         */
        private String time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the raw seconds text. For example, "1700000000" parsed to a long and multiplied
         * by 1000 gives 1700000000000, the millisecond value that Date expects.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
