package com.quavovel.product.KYC.Model;

public class LstCustType {
    private int id;
    private String name;

    public LstCustType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public LstCustType() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Spinners show the name, and validation compares getSelectedItem().toString() with it.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
