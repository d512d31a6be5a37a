/*
 * Describes the stored data model and sets up a store builder with it. The builder is created from
 * the model bytes of getModel, then registers each entity description, whose entity ids and
 * property ids must equal those declared here. getModel fixes the highest entity, index and
 * relation ids, runs one build method per entity and returns the built bytes. Each build method
 * opens an entity by name and gives its id and highest property id. It then declares the
 * properties with type, id and flags, and closes the entity with entityDone before the next one
 * starts.
 */
package com.telrivel.common.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Starting point for working with ObjectBox: the model of the seven entities and a builder for
 * their store, e.g. MyObjectBox.builder().androidContext(context).build(). Entity ids 6 (Tag) and
 * 7 (PendingDoctorProfile) are the ones their kept *_ classes name.
 */
public class MyObjectBox {

    /**
     * The model bytes are built anew on each call, and the seven entity descriptions are
     * registered in the order their entities appear in the model.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs before any entity is registered, since the builder is constructed from the
        // model bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(UserProfile_.__INSTANCE);
        builder.entity(User_.__INSTANCE);
        builder.entity(DoctorProfile_.__INSTANCE);
        builder.entity(File_.__INSTANCE);
        builder.entity(Medication_.__INSTANCE);
        builder.entity(Tag_.__INSTANCE);
        builder.entity(PendingDoctorProfile_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These are the highest ids in use: entity 7 is PendingDoctorProfile and index 6 belongs
        // to the userProfile relation of Tag, each paired with the same uid given there. The
        // relation id is 0 because no relations are declared at model level; every link below is a
        // relation property.
        modelBuilder.lastEntityId(7, 2591765511137705909L);
        modelBuilder.lastIndexId(6, 2591765520740734718L);
        modelBuilder.lastRelationId(0, 0L);

        // The order of these calls fixes the order of the entities in the model bytes.
        buildEntityUserProfile(modelBuilder);
        buildEntityUser(modelBuilder);
        buildEntityDoctorProfile(modelBuilder);
        buildEntityFile(modelBuilder);
        buildEntityMedication(modelBuilder);
        buildEntityTag(modelBuilder);
        buildEntityPendingDoctorProfile(modelBuilder);

        // Returns the model as bytes, the form BoxStoreBuilder takes.
        return modelBuilder.build();
    }

    /**
     * UserProfile has entity id 1 and properties 1 to 30, so lastPropertyId is 30, with the uid of
     * property 30.
     */
    private static void buildEntityUserProfile(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("UserProfile");
        entityBuilder.id(1, 2591765510555704163L).lastPropertyId(30, 2591765510578748453L);
        // USE_NO_ARG_CONSTRUCTOR makes the store build objects through the no-argument constructor
        // and then fill their fields.
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // ID marks the id property, and ID_SELF_ASSIGNABLE lets a put keep a non-zero id the
        // object already has instead of asking for a new one.
        entityBuilder.property("id", PropertyType.Long).id(1, 2591765510556472306L)
                .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("locale", PropertyType.String).id(2, 2591765510557240449L);
        entityBuilder.property("firstName", PropertyType.String).id(3, 2591765510558008592L);
        entityBuilder.property("lastName", PropertyType.String).id(4, 2591765510558776735L);
        entityBuilder.property("gender", PropertyType.String).id(5, 2591765510559544878L);
        entityBuilder.property("email", PropertyType.String).id(6, 2591765510560313021L);
        // NON_PRIMITIVE_TYPE marks a boxed value that may be null, as with DoctorProfile.userId;
        // such a value is left out of a put when it is null.
        entityBuilder.property("doctorId", PropertyType.Long).id(7, 2591765510561081164L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("dateOfBirth", PropertyType.String).id(8, 2591765510561849307L);
        entityBuilder.property("deletionDate", PropertyType.String).id(9, 2591765510562617450L);
        entityBuilder.property("avatarPath", PropertyType.String).id(10, 2591765510563385593L);
        entityBuilder.property("avatarBaseUrl", PropertyType.String).id(11, 2591765510564153736L);
        entityBuilder.property("defaultName", PropertyType.String).id(12, 2591765510564921879L);
        entityBuilder.property("defaultImagePath", PropertyType.String).id(13, 2591765510565690022L);
        entityBuilder.property("defaultImageUrl", PropertyType.String).id(14, 2591765510566458165L);
        entityBuilder.property("achievementsScore", PropertyType.Int).id(15, 2591765510567226308L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // NOT_NULL marks a primitive value: it always has one and is written on every put, as
        // Medication.mine is.
        entityBuilder.property("likes", PropertyType.Int).id(16, 2591765510567994451L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("replies", PropertyType.Int).id(17, 2591765510568762594L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("nextAppointment", PropertyType.String).id(18, 2591765510569530737L);
        entityBuilder.property("fcmToken", PropertyType.String).id(19, 2591765510570298880L);
        entityBuilder.property("notificationTime", PropertyType.String).id(20, 2591765510571067023L);
        // conditionId is NOT_NULL, unlike doctorId, so it is written on every put even when it is
        // 0.
        entityBuilder.property("conditionId", PropertyType.Long).id(21, 2591765510571835166L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("pushType", PropertyType.String).id(22, 2591765510572603309L);
        entityBuilder.property("plateletGoal", PropertyType.Long).id(23, 2591765510573371452L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("allowEmails", PropertyType.Int).id(24, 2591765510574139595L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("isReported", PropertyType.Bool).id(25, 2591765510574907738L)
                .flags(PropertyFlags.NOT_NULL);
        // A relation property: it stores the id of a DoctorProfile for the doctorProfile link and
        // has no field of its own (VIRTUAL). It is indexed with index id 1, and
        // INDEX_PARTIAL_SKIP_ZERO keeps 0, meaning no linked profile, out of the index.
        entityBuilder.property("doctorProfileId", "DoctorProfile", "doctorProfile", PropertyType.Relation).id(26, 2591765510575675881L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(1, 2591765520255733263L);
        // The same pattern holds for pendingDoctor, user, defaultAvatar and picture, with index
        // ids 2 to 5; two of these relations point at File.
        entityBuilder.property("pendingDoctorId", "PendingDoctorProfile", "pendingDoctor", PropertyType.Relation).id(27, 2591765510576444024L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(2, 2591765520352733554L);
        entityBuilder.property("userId", "User", "user", PropertyType.Relation).id(28, 2591765510577212167L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(3, 2591765520449733845L);
        entityBuilder.property("defaultAvatarId", "File", "defaultAvatar", PropertyType.Relation).id(29, 2591765510577980310L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(4, 2591765520546734136L);
        // The last UserProfile property; its id 30 and uid are the same pair as lastPropertyId
        // above.
        entityBuilder.property("pictureId", "File", "picture", PropertyType.Relation).id(30, 2591765510578748453L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(5, 2591765520643734427L);

        // entityDone closes UserProfile before getModel opens User.
        entityBuilder.entityDone();
    }

    /**
     * User has entity id 2 and properties 1 to 6; apart from the id, only createdAt carries a
     * flag, as a nullable Int.
     */
    private static void buildEntityUser(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("User");
        entityBuilder.id(2, 2591765510652704454L).lastPropertyId(6, 2591765510657313312L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // Every entity here gives property 1 the same ID and ID_SELF_ASSIGNABLE flags.
        entityBuilder.property("id", PropertyType.Long).id(1, 2591765510653472597L)
                .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("username", PropertyType.String).id(2, 2591765510654240740L);
        entityBuilder.property("createdAt", PropertyType.Int).id(3, 2591765510655008883L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("email", PropertyType.String).id(4, 2591765510655777026L);
        entityBuilder.property("oauthClient", PropertyType.String).id(5, 2591765510656545169L);
        entityBuilder.property("oauthClientId", PropertyType.String).id(6, 2591765510657313312L);

        entityBuilder.entityDone();
    }

    /**
     * Mirrors DoctorProfile_: entity id 3 and property ids 1 to 15 in the same order, with userId
     * nullable (NON_PRIMITIVE_TYPE) and the rest strings.
     */
    private static void buildEntityDoctorProfile(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("DoctorProfile");
        entityBuilder.id(3, 2591765510749704745L).lastPropertyId(15, 2591765510761226890L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 2591765510750472888L)
                .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("userId", PropertyType.Long).id(2, 2591765510751241031L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("firstName", PropertyType.String).id(3, 2591765510752009174L);
        entityBuilder.property("lastName", PropertyType.String).id(4, 2591765510752777317L);
        entityBuilder.property("photoPath", PropertyType.String).id(5, 2591765510753545460L);
        entityBuilder.property("photoBaseUrl", PropertyType.String).id(6, 2591765510754313603L);
        entityBuilder.property("officePhone", PropertyType.String).id(7, 2591765510755081746L);
        entityBuilder.property("officeEmail", PropertyType.String).id(8, 2591765510755849889L);
        entityBuilder.property("officeAddress", PropertyType.String).id(9, 2591765510756618032L);
        entityBuilder.property("officeCity", PropertyType.String).id(10, 2591765510757386175L);
        entityBuilder.property("officeState", PropertyType.String).id(11, 2591765510758154318L);
        entityBuilder.property("officeZip", PropertyType.String).id(12, 2591765510758922461L);
        entityBuilder.property("accessCode", PropertyType.String).id(13, 2591765510759690604L);
        entityBuilder.property("portalUrl", PropertyType.String).id(14, 2591765510760458747L);
        entityBuilder.property("myChartLink", PropertyType.String).id(15, 2591765510761226890L);

        entityBuilder.entityDone();
    }

    /**
     * File has entity id 4, with id, baseUrl and path as properties 1 to 3, the same ids that
     * File_ holds.
     */
    private static void buildEntityFile(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("File");
        entityBuilder.id(4, 2591765510846705036L).lastPropertyId(3, 2591765510849009465L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 2591765510847473179L)
                .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("baseUrl", PropertyType.String).id(2, 2591765510848241322L);
        entityBuilder.property("path", PropertyType.String).id(3, 2591765510849009465L);

        entityBuilder.entityDone();
    }

    /**
     * Medication has entity id 5, and its property ids 1 to 14 match Medication_; only mine is
     * NOT_NULL, and the other numbers may be null.
     */
    private static void buildEntityMedication(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Medication");
        entityBuilder.id(5, 2591765510943705327L).lastPropertyId(14, 2591765510954459329L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // medicationId is a separate nullable Long beside the id.
        entityBuilder.property("id", PropertyType.Long).id(1, 2591765510944473470L)
                .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("medicationId", PropertyType.Long).id(2, 2591765510945241613L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("name", PropertyType.String).id(3, 2591765510946009756L);
        entityBuilder.property("activeComponent", PropertyType.String).id(4, 2591765510946777899L);
        entityBuilder.property("synonyms", PropertyType.String).id(5, 2591765510947546042L);
        entityBuilder.property("description", PropertyType.String).id(6, 2591765510948314185L);
        entityBuilder.property("createdAt", PropertyType.Int).id(7, 2591765510949082328L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("updatedAt", PropertyType.Int).id(8, 2591765510949850471L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("status", PropertyType.Int).id(9, 2591765510950618614L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("created_by", PropertyType.String).id(10, 2591765510951386757L);
        entityBuilder.property("preventive", PropertyType.Int).id(11, 2591765510952154900L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("mine", PropertyType.Bool).id(12, 2591765510952923043L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("count", PropertyType.Int).id(13, 2591765510953691186L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("efficiency", PropertyType.Int).id(14, 2591765510954459329L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);

        entityBuilder.entityDone();
    }

    /**
     * Tag has entity id 6. Its property ids are 1, 2 and 4, so lastPropertyId records the highest
     * id, 4, not the number of properties.
     */
    private static void buildEntityTag(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Tag");
        entityBuilder.id(6, 2591765511040705618L).lastPropertyId(4, 2591765511043778190L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 2591765511041473761L)
                .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("name", PropertyType.String).id(2, 2591765511042241904L);
        // Links a tag to one UserProfile; its index id 6 is the one that lastIndexId names.
        entityBuilder.property("userProfileId", "UserProfile", "userProfile", PropertyType.Relation).id(4, 2591765511043778190L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(6, 2591765520740734718L);

        entityBuilder.entityDone();
    }

    /**
     * PendingDoctorProfile has entity id 7, the highest entity id, and properties 1 to 12.
     */
    private static void buildEntityPendingDoctorProfile(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("PendingDoctorProfile");
        entityBuilder.id(7, 2591765511137705909L).lastPropertyId(12, 2591765511146923625L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 2591765511138474052L)
                .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        // patientId, createdAt, updatedAt and status are NOT_NULL primitives; among the numbers,
        // only doctorCodeId may be null.
        entityBuilder.property("patientId", PropertyType.Long).id(2, 2591765511139242195L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("name", PropertyType.String).id(3, 2591765511140010338L);
        entityBuilder.property("phone", PropertyType.String).id(4, 2591765511140778481L);
        entityBuilder.property("email", PropertyType.String).id(5, 2591765511141546624L);
        entityBuilder.property("address", PropertyType.String).id(6, 2591765511142314767L);
        entityBuilder.property("city", PropertyType.String).id(7, 2591765511143082910L);
        entityBuilder.property("createdAt", PropertyType.Int).id(8, 2591765511143851053L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("updatedAt", PropertyType.Int).id(9, 2591765511144619196L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("type", PropertyType.String).id(10, 2591765511145387339L);
        entityBuilder.property("status", PropertyType.Int).id(11, 2591765511146155482L)
                .flags(PropertyFlags.NOT_NULL);
        // doctorCodeId is the last property, id 12, matching lastPropertyId.
        entityBuilder.property("doctorCodeId", PropertyType.Long).id(12, 2591765511146923625L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);

        // Closes the last entity, after which getModel builds the bytes.
        entityBuilder.entityDone();
    }

}
