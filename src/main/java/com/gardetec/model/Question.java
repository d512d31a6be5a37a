/*
 * Holds a question with an id, a title and a list of answer options, and can be written with Java
 * serialization and mapped through Gson. Each answer option is a VendorSource with an id, text and
 * an image reference split into a base URL and a path. VendorSource is an inner class, not a
 * static one, so each instance holds a reference to a Question. Serializing a VendorSource
 * therefore also writes that Question.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {

    private List<VendorSource> answer;

    private long id;

    private String title;

    @SuppressWarnings("unused")
    public List<VendorSource> getAnswer() {
        return answer;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswer(List<VendorSource> answer) {
        this.answer = answer;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * equals and hashCode both use all four fields (id, text, imageBaseURL and imagePath), and a
     * null field matches only null.
     */
    public class VendorSource implements Serializable {

        private long id;

        private String text;

        @SerializedName("image_base_url")
        private String imageBaseURL;

        @SerializedName("image_path")
        private String imagePath;

        public VendorSource() {

        }

        /**
         * Leaves imagePath null. Creating an instance needs an enclosing Question, as in
         * question.new VendorSource(...).
         */
        public VendorSource(long id, String text, String imageBaseURL) {
            this.id = id;
            this.text = text;
            this.imageBaseURL = imageBaseURL;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            VendorSource that = (VendorSource) o;

            if (id != that.id) return false;
            if (text != null ? !text.equals(that.text) : that.text != null) return false;
            if (imageBaseURL != null ? !imageBaseURL.equals(that.imageBaseURL) : that.imageBaseURL != null)
                return false;
            return imagePath != null ? imagePath.equals(that.imagePath) : that.imagePath == null;
        }

        @Override
        public int hashCode() {
            // Builds a 31-based hash over the same four fields that equals compares, so equal
            // sources always hash alike.
            int result = (int) (id ^ (id >>> 32));
            result = 31 * result + (text != null ? text.hashCode() : 0);
            result = 31 * result + (imageBaseURL != null ? imageBaseURL.hashCode() : 0);
            result = 31 * result + (imagePath != null ? imagePath.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "VendorSource{" +
                    "id=" + id +
                    ", text='" + text + '\'' +
                    ", imageBaseURL='" + imageBaseURL + '\'' +
                    ", imagePath='" + imagePath + '\'' +
                    '}';
        }

        public long getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        /**
         * Returns only the stored base URL from image_base_url; the path part comes separately
         * from getImagePath.
         */
        public String getImageURL() {
            return imageBaseURL;
        }

        public String getText() {
            return text;
        }

        @SuppressWarnings("unused")
        public void setId(long id) {
            this.id = id;
        }

        @SuppressWarnings("unused")
        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        @SuppressWarnings("unused")
        public void setImageURL(String imageBaseURL) {
            this.imageBaseURL = imageBaseURL;
        }

        @SuppressWarnings("unused")
        public void setText(String text) {
            this.text = text;
        }
    }
}
