/*
 * Describes one saved remote, with editable display fields and identity fields fixed at creation.
 * The constructor copies modelName into name and brand into subtitle, and each copy can then
 * diverge. equals and hashCode use the same field set, so equal models hash alike.
 */
package app.model;

import java.util.Objects;

/**
 * A saved remote, one row of remoteSaveColor. name starts as modelName and is the name shown and
 * stored on update; subtitle is the brand shown under it.
 */
public final class RemoteModel {
    public final int id;

    public final String modelName;

    public String name;

    public String brand;

    public String color;

    public String icon;

    public String date;

    public final String modelNameOrigin;

    public final String subtitle;

    public RemoteModel(int id, String modelName, String brand, String color, String icon, String date, String modelNameOrigin) {
        this.id = id;
        this.modelName = modelName;
        // name is a separate mutable copy, so renaming leaves modelName untouched.
        this.name = modelName;
        this.brand = brand;
        this.color = color;
        this.icon = icon;
        this.date = date;
        this.modelNameOrigin = modelNameOrigin;
        // subtitle is final, so a later change to brand does not reach it.
        this.subtitle = brand;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteModel)) {
            return false;
        }
        RemoteModel model = (RemoteModel) other;
        // modelName and subtitle are left out, so two models that differ only in those are equal.
        return id == model.id && Objects.equals(name, model.name) && Objects.equals(brand, model.brand)
                && Objects.equals(color, model.color) && Objects.equals(icon, model.icon)
                && Objects.equals(date, model.date) && Objects.equals(modelNameOrigin, model.modelNameOrigin);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal models at equal hash
        // codes.
        return Objects.hash(id, name, brand, color, icon, date, modelNameOrigin);
    }
}
