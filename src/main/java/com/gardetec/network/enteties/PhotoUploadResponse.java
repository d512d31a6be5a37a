/*
 * Gson target for an upload reply that lists the File entries returned.
 */
package com.gardetec.network.enteties;

import com.gardetec.model.File;

import java.util.List;

public class PhotoUploadResponse {
    public List<File> files;
}
