/*
 * Three strings with plain accessors and no validation; role, room_id and token are returned
 * exactly as they were set.
 */
package com.calraria.baselibrary.entity.respond.im;

/**
 * Content of the login frame sent first on the chat socket.
 */
public class ImLogin {

    private String role;
    private String room_id;
    /**
     * Stored and returned as given; nothing here encodes or hides it.
     */
    private String token;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
