/*
 * Gson target describing an app release: its id, platform, version string, release type and a
 * numeric status.
 */
package com.gardetec.network.enteties;

import com.telrivel.common.network.entity.AppVersionType;

public class AppVersionResponse {
    public long id;
    public AppPlatform app;
    public String version;
    public AppVersionType type;
    public int status;

    @Override
    public String toString() {
        return "AppVersionResponse{" +
                "id=" + id +
                ", app='" + app + '\'' +
                ", version='" + version + '\'' +
                ", type=" + type +
                ", status=" + status +
                '}';
    }
}
