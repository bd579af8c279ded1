package com.norlero.bloodpressuretracker.model;

/**
 * The user's own details (name, height, age), stored as JSON by AppPrefrences under USER_MODEL.
 */
public class UserModel {
    private String name = "";
    private float height;
    private int age;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
